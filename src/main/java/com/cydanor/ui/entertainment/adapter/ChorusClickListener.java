/*
 * Forwards a tap on a row's chorus view to the holder's chorus listener, passing the bean and
 * adapter position captured when the row was bound.
 */
package com.cydanor.ui.entertainment.adapter;

import android.view.View;

import com.cydanor.entity.OnlineChorusResponse;

class ChorusClickListener implements View.OnClickListener {
    final TVOnlineUserAdapter.TVOnlineUserAdapterHolder holder;
    final OnlineChorusResponse.ListBean bean;
    final int position;

    ChorusClickListener(TVOnlineUserAdapter.TVOnlineUserAdapterHolder holder, OnlineChorusResponse.ListBean bean, int position) {
        this.holder = holder;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The holder may have no listener, so a tap then does nothing.
        if (holder.chorusListener != null) {
            holder.chorusListener.onChorusClick(bean, position);
        }
    }
}
