/*
 * Handles taps on NearbyPartyActivity's party list by sending a TV-room broadcast through
 * LiveNavigator with the room number of the tapped party.
 */
package com.cydanor.ui.home.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.entity.PartyListBean;
import com.cydanor.utils.LiveNavigator;

class NearbyPartyItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final NearbyPartyActivity activity;

    NearbyPartyItemClickListener(NearbyPartyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Position i indexes the activity's partyAdapter data, and the item is cast to
        // PartyListBean.DataBean to read its room number.
        final PartyListBean.DataBean dataBean = (PartyListBean.DataBean) activity.partyAdapter.getData().get(i);
        LiveNavigator.sendTvRoomBroadcast(activity, dataBean.getRoom_no(), null, false);
    }
}
