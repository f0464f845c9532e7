/*
 * Forwards debounced clicks from a WatchLiveActivity view binding to the activity's onViewClicked.
 * The stored binding is not used here.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WatchLiveClickListener4 extends DebouncingOnClickListener {
    final WatchLiveActivity_ViewBinding binding;
    final WatchLiveActivity activity;

    WatchLiveClickListener4(WatchLiveActivity_ViewBinding liveWatchActivity_ViewBinding, WatchLiveActivity liveWatchActivity) {
        this.binding = liveWatchActivity_ViewBinding;
        this.activity = liveWatchActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
