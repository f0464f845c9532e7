/*
 * Counts down one flash-sale row bound to a view holder. Each tick writes the remaining time,
 * formatted by the adapter's formatDuration, into ll_seckill_remind_time. On finish,
 * tv_seckill_title shows an ended message. A null holder or a missing view cancels the timer
 * instead.
 */
package com.cydanor.ui.merchant.adapter;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;

class SeckillCountDownTimer  extends CountDownTimer {

    final GoodsAddAdapter adapter;

    final BaseViewHolder holder;

    SeckillCountDownTimer(GoodsAddAdapter adapter, long millisInFuture, long countDownInterval,
        BaseViewHolder holder) {
        super(millisInFuture, countDownInterval);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override public void onFinish() {
        if (holder == null) {
            cancel();
            return;
        }
        TextView time = holder.getView(R.id.tv_seckill_title);
        if (time == null) {
            cancel();
            return;
        }
        time.setText("抢购已结束  ");
    }

    @Override public void onTick(long millisUntilFinished) {
        if (holder == null) {
            cancel();
            return;
        }
        TextView time = holder.getView(R.id.ll_seckill_remind_time);
        if (time == null) {
            cancel();
            return;
        }
        // Milliseconds are truncated to whole seconds, so 61,500 ms gives 61.
        time.setText(adapter.formatDuration(millisUntilFinished / 1000) + " ");
    }
}
