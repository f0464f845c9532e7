/*
 * Passes a tap on a business row to the holder's listener as onItemClick, depending on the item's
 * status.
 */
package com.cydanor.adapter;

import android.view.View;

import com.cydanor.entity.BusinessData;

class LaLaBusinessClickListener implements View.OnClickListener {
    final LaLaBusinessAdapter.SelectUserAdapterHolder holder;
    final BusinessData data;

    LaLaBusinessClickListener(LaLaBusinessAdapter.SelectUserAdapterHolder selectUserAdapterHolder, BusinessData businessData) {
        this.holder = selectUserAdapterHolder;
        this.data = businessData;
    }

    @Override
    public void onClick(View v) {
        // Only status 0 reaches the listener. The status is read at tap time, so any other value
        // makes the tap a no-op.
        if (data.getStatus() == 0) {
            if (holder.listener != null) {
                holder.listener.onItemClick(data);
            }
        }
    }
}
