/*
 * Passes a tap on the row to the holder's listener as onStartLiveClick with the live entry fixed
 * at construction; a null listener, read at tap time, makes the tap a no-op.
 */
package com.cydanor.adapter;

import android.view.View;

import com.cydanor.entity.OnlineLive;

class OnlineLiveItemClickListener implements View.OnClickListener {
    final OnlineLiveAdapter.SelectUserAdapterHolder holder;
    final OnlineLive live;

    OnlineLiveItemClickListener(OnlineLiveAdapter.SelectUserAdapterHolder selectUserAdapterHolder,
                                OnlineLive onlineLive) {
        holder = selectUserAdapterHolder;
        live = onlineLive;
    }

    @Override
    public void onClick(View v) {
        if (holder.listener != null) holder.listener.onStartLiveClick(live);
    }
}
