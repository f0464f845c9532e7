/*
 * Debounced click handler that routes clicks on its view to WatchLiveActivity.onViewClicked.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WatchLiveViewClickListener4 extends DebouncingOnClickListener {
    private final WatchLiveActivity_ViewBinding binding;
    private final WatchLiveActivity activity;

    WatchLiveViewClickListener4(WatchLiveActivity_ViewBinding binding, WatchLiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The base class drops rapid repeat taps, and the clicked view goes to the activity
        // unchanged.
        activity.onViewClicked(view);
    }
}
