/*
 * Click listener that forwards debounced clicks to WatchLiveRoomListActivity's onViewClick, and
 * keeps the binding alongside the target.
 */
package com.cydanor.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewClickListener extends DebouncingOnClickListener {
    final WatchLiveRoomListActivity_ViewBinding binding;
    final WatchLiveRoomListActivity target;

    ViewClickListener(WatchLiveRoomListActivity_ViewBinding binding, WatchLiveRoomListActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClick(view);
    }
}
