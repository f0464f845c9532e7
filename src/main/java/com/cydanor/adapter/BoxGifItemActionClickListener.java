/*
 * Passes a tap on a box gif row's action control to the holder's listener as onDelete, with the
 * detail and position fixed when this handler was built.
 */
package com.cydanor.adapter;

import android.view.View;

import com.cydanor.entity.BlindBoxDetail;

class BoxGifItemActionClickListener implements View.OnClickListener {
    final BoxGifItemAdapter.SelectUserAdapterHolder holder;
    final BlindBoxDetail detail;
    final int position;

    BoxGifItemActionClickListener(BoxGifItemAdapter.SelectUserAdapterHolder selectUserAdapterHolder, BlindBoxDetail blindBoxDetail, int position) {
        this.holder = selectUserAdapterHolder;
        this.detail = blindBoxDetail;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at tap time, so while it is null the tap does nothing.
        if (holder.listener != null) holder.listener.onDelete(detail, position);
    }
}
