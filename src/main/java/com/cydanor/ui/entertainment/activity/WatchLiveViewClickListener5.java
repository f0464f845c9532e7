/*
 * Debounced click handler bound for WatchLiveActivity; any click accepted by
 * DebouncingOnClickListener has its view forwarded to onViewClicked on the activity.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WatchLiveViewClickListener5 extends DebouncingOnClickListener {
    final WatchLiveActivity activity;
    final WatchLiveActivity_ViewBinding binding;

    WatchLiveViewClickListener5(WatchLiveActivity_ViewBinding binding, WatchLiveActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override  // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
