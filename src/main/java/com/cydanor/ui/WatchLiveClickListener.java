/*
 * Forwards clicks to WatchLiveRoomListActivity.onViewClick through ButterKnife's debounced
 * listener, so rapid repeat taps reach the activity only once; the routing is the same as in
 * WatchLiveAltClickListener.
 */
package com.cydanor.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WatchLiveClickListener extends DebouncingOnClickListener{

    final WatchLiveRoomListActivity_ViewBinding binding;
    final WatchLiveRoomListActivity activity;
    WatchLiveClickListener(WatchLiveRoomListActivity_ViewBinding binding,WatchLiveRoomListActivity activity){
        this.binding=binding;
        this.activity=activity;
    }


    @Override
    public void doClick(View view) {
        activity.onViewClick(view);
    }
}
