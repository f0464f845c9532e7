/*
 * Debounced click handler that forwards each click on its view to WatchLiveActivity.onViewClicked.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WatchLiveBindingClickListener extends DebouncingOnClickListener {
    private final WatchLiveActivity_ViewBinding binding;
    private final WatchLiveActivity activity;

    WatchLiveBindingClickListener(WatchLiveActivity_ViewBinding binding, WatchLiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Repeat taps are filtered by DebouncingOnClickListener before this call. The clicked view
        // is passed on as received.
        activity.onViewClicked(view);
    }
}
