/*
 * Runs the countdown for one seckill row of GoodsListAdapter. Each tick writes the remaining whole
 * seconds into the row, formatted by the adapter. When the countdown finishes it redraws the whole
 * adapter, so every row is bound again. If the holder or the view is missing, the timer stops
 * instead of writing.
 */
package com.cydanor.ui.home.adapter;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;

class SeckillCountDownTimer extends CountDownTimer {
    final GoodsListAdapter adapter;
    final BaseViewHolder holder;

    SeckillCountDownTimer(GoodsListAdapter recordAdapter, long millisInFuture, long countDownInterval, BaseViewHolder helper) {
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
        adapter.notifyDataSetChanged();
    }

    public void onTick(long millisUntilFinished) {
        if (holder == null) {
            cancel();
            return;
        }
        TextView tv_seckill_remind_time = (TextView) holder.getView(R.id.ll_seckill_remind_time);
        if (tv_seckill_remind_time == null) {
            cancel();

            return;
        }
        // Seconds are truncated, so 65900 ms left passes 65. A trailing space is appended to the
        // text.
        tv_seckill_remind_time.setText(adapter.formatDuration(Long.valueOf(millisUntilFinished / 1000)) + " ");
    }
}
