/*
 * Takes the countdown text posted by BidCountdownTask and writes it into the row's time view. When
 * the text is the ended marker, it also hides the bid icon for that row.
 */
package com.cydanor.ui.lala.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;

class BidTimeHandler extends Handler {
    final BaseViewHolder holder;
    final LalaEnableBidTimeAdapter adapter;

    BidTimeHandler(LalaEnableBidTimeAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            // Concatenating with "" turns a null obj into the text "null" instead of throwing.
            String time = "" + msg.obj;
            if ("已结束".equals(time)) holder.getView(R.id.iv_bid).setVisibility(View.GONE);
            holder.setText(R.id.tv_time, time);
        }
    }
}
