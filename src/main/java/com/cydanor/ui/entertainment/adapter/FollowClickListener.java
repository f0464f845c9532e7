/*
 * Sends a follow request for the bound row's user when the follow view is tapped, and hands it a
 * FollowRequestCallback that keeps this listener, so the result can update the same holder and
 * bean.
 */
package com.cydanor.ui.entertainment.adapter;

import android.view.View;

import com.cydanor.entity.OnlineChorusResponse;
import com.cydanor.ui.wonderful.fragment.api.ContentStatusApi;

class FollowClickListener implements View.OnClickListener {
    final TVOnlineUserAdapter.TVOnlineUserAdapterHolder holder;
    final OnlineChorusResponse.ListBean bean;

    FollowClickListener(TVOnlineUserAdapter.TVOnlineUserAdapterHolder holder, OnlineChorusResponse.ListBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The user id comes from the bean captured at bind time, not from whatever the holder
        // shows at the moment of the tap.
        ContentStatusApi.updateContentStatus("TVOnlineUserAdapter", "1", bean.getUser_id(), new FollowRequestCallback(this));
    }
}
