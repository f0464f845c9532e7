/*
 * Shows the same per-tick countdown as SeckillCountDownTimer. When the count reaches zero, it asks
 * LiveGoodsAdapter to rebind every row instead of writing an ended text.
 */
package com.cydanor.ui.entertainment.adapter;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;

class SeckillRefreshTimer extends CountDownTimer {
    final LiveGoodsAdapter adapter;
    final BaseViewHolder holder;

    SeckillRefreshTimer(LiveGoodsAdapter adapter, long millisInFuture, long countDownInterval, BaseViewHolder holder) {
        super(millisInFuture, countDownInterval);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (holder == null) {
            cancel();
            return;
        }

        TextView tvTime = holder.getView(R.id.ll_seckill_remind_time);
        if (tvTime == null) {
            cancel();
            return;
        }

        // Integer division drops partial seconds: 5999 ms left is passed on as 5.
        tvTime.setText(adapter.formatDuration(millisUntilFinished / 1000) + " ");
    }

    @Override
    public void onFinish() {
        if (holder == null) {
            cancel();
            return;
        }

        // The title view is looked up only as a presence check and is never written. The refresh
        // runs only when both the holder and that view exist.
        TextView tvTime = holder.getView(R.id.tv_seckill_title);
        if (tvTime == null) {
            cancel();
            return;
        }

        adapter.notifyDataSetChanged();
    }
}
