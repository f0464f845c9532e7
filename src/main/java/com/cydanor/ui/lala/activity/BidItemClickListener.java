/*
 * Turns a tap on a bid list row into LalaBidAppointmentActivity.onItemClicked, giving the row's
 * item as a String along with the tapped view.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class BidItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final LalaBidAppointmentActivity activity;

    BidItemClickListener(LalaBidAppointmentActivity lalaBidAppointmentActivity) {
        this.activity = lalaBidAppointmentActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes the adapter holds String items; any other item type throws
        // ClassCastException.
        String url = (String) adapter.getItem(position);
        activity.onItemClicked(url,view);
    }

}
