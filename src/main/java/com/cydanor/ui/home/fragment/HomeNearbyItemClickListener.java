/*
 * Maps a tapped position to the adapter's PartyListBean.DataBean item and starts LalaInfoActivity
 * from the fragment's activity with that item's id and two empty strings. A position with no item
 * does nothing.
 */
package com.cydanor.ui.home.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.cydanor.entity.PartyListBean;
import com.cydanor.ui.lala.activity.LalaInfoActivity;

/**
 * Opens the profile of the tapped nearby entry.
 */
class HomeNearbyItemClickListener implements AdapterView.OnItemClickListener {
    final HomeNearbyFragment fragment;

    HomeNearbyItemClickListener(HomeNearbyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PartyListBean.DataBean item = fragment.nearbyAdapter.getItem(position);
        if (item == null) {
            return;
        }
        LalaInfoActivity.start(fragment.activity, item.getId(), "", "");
    }
}
