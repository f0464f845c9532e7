/*
 * Debounced click listener that forwards the clicked view to WatchLiveActivity.onViewClicked for
 * dispatch.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WatchLiveClickListener3 extends DebouncingOnClickListener {
    final WatchLiveActivity_ViewBinding binding;
    final WatchLiveActivity activity;

    WatchLiveClickListener3(WatchLiveActivity_ViewBinding binding, WatchLiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The base class drops a click that follows another too quickly, so a double tap reaches
        // onViewClicked once.
        activity.onViewClicked(view);
    }
}
