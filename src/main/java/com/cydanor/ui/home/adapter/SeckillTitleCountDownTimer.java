/*
 * Countdown for the seckill title row. Each tick writes the remaining seconds through the
 * adapter's formatter. On finish it only sets tv_seckill_title to a fixed ended message and leaves
 * the adapter untouched.
 */
package com.cydanor.ui.home.adapter;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;

class SeckillTitleCountDownTimer extends CountDownTimer {
    final GoodsListAdapter adapter;
    final BaseViewHolder holder;

    SeckillTitleCountDownTimer(GoodsListAdapter recordAdapter, long millisInFuture, long countDownInterval, BaseViewHolder helper) {
        super(millisInFuture, countDownInterval);
        adapter = recordAdapter;

        holder = helper;
    }

    public void onFinish() {
        if (holder == null) {
            cancel();
            return;
        }
        TextView tv_seckill_title = (TextView) holder.getView(R.id.tv_seckill_title);
        if (tv_seckill_title == null) {
            cancel();
            return;
        }
        tv_seckill_title.setText("抢购已结束  ");
    }

    public void onTick(long millisUntilFinished) {
        // These checks run on every tick. A null holder or a missing view cancels the countdown,
        // so no further ticks or finish callback arrive.
        if (holder == null) {
            cancel();
            return;
        }
        TextView tv_seckill_remind_time = (TextView) holder.getView(R.id.ll_seckill_remind_time);
        if (tv_seckill_remind_time == null) {
            cancel();

            return;
        }
        tv_seckill_remind_time.setText(adapter.formatDuration(Long.valueOf(millisUntilFinished / 1000)) + " ");
    }
}
