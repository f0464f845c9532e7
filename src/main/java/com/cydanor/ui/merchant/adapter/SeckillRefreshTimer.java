/*
 * Writes the same per-tick countdown text as the flash-sale countdown timer. When time runs out,
 * it calls notifyDataSetChanged on the adapter so every row rebinds, instead of writing an ended
 * message.
 */
package com.cydanor.ui.merchant.adapter;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;

class SeckillRefreshTimer  extends CountDownTimer{

    final GoodsAddAdapter adapter;

    final BaseViewHolder holder;

    SeckillRefreshTimer(GoodsAddAdapter adapter, long millisInFuture, long countDownInterval,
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
        TextView timer = holder.getView(R.id.tv_seckill_title);
        // The title view serves only as a presence check here; when it is missing, the timer
        // cancels without refreshing the adapter.
        if (timer == null) {
            cancel();
            return;
        }
        adapter.notifyDataSetChanged();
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
        time.setText(adapter.formatDuration(millisUntilFinished / 1000) + " ");
    }
}
