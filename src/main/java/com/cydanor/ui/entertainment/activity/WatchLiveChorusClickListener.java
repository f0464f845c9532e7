/*
 * ButterKnife debounced click listener that calls WatchLiveActivity.onStartChorusClicked on each
 * doClick. It ignores the clicked view, and its binding field is never read.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WatchLiveChorusClickListener extends DebouncingOnClickListener {
    final WatchLiveActivity_ViewBinding binding;
    final WatchLiveActivity activity;

    WatchLiveChorusClickListener(WatchLiveActivity_ViewBinding watchLiveActivity_ViewBinding, WatchLiveActivity watchLiveActivity) {
        this.binding = watchLiveActivity_ViewBinding;
        this.activity = watchLiveActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onStartChorusClicked();
    }
}
