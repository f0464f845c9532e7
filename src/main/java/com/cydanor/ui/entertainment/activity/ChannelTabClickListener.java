/*
 * Tapping one tab title moves the music activity's view pager, reached through the adapter, to the
 * page at the stored position.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

 class ChannelTabClickListener implements View.OnClickListener {
    final MusicTabAdapter adapter;
    final int position;

    ChannelTabClickListener(MusicTabAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.viewPager.setCurrentItem(position);
    }
}
