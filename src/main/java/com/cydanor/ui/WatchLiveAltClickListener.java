/*
 * Click listener that forwards each accepted click to WatchLiveRoomListActivity.onViewClick; the
 * DebouncingOnClickListener base from ButterKnife drops repeat clicks that arrive before the
 * current one is handled.
 */
package com.cydanor.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WatchLiveAltClickListener extends DebouncingOnClickListener{
    final WatchLiveRoomListActivity_ViewBinding binding;
    final WatchLiveRoomListActivity activity;
    WatchLiveAltClickListener(WatchLiveRoomListActivity_ViewBinding binding,WatchLiveRoomListActivity activity){
        this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClick(view);
    }
}
