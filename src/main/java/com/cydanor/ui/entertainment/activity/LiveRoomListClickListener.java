/*
 * Routes debounced clicks from LiveRoomListActivity's bound views to its onViewClicked;
 * ButterKnife's base class drops rapid repeat clicks, and the binding field is kept but not read.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveRoomListClickListener extends DebouncingOnClickListener {
    final LiveRoomListActivity_ViewBinding binding;
    final LiveRoomListActivity activity;

     LiveRoomListClickListener(LiveRoomListActivity_ViewBinding binding, LiveRoomListActivity activity) {
        this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
         activity.onViewClicked(view);
    }
}
