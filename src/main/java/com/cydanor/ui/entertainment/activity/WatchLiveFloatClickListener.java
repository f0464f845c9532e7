/*
 * Debounced click listener that calls WatchLiveActivity.onFloatViewClicked on each accepted click
 * without passing the view; rapid repeats are dropped.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WatchLiveFloatClickListener extends DebouncingOnClickListener {
    final WatchLiveActivity_ViewBinding binding;
    final WatchLiveActivity activity;

    WatchLiveFloatClickListener(final WatchLiveActivity_ViewBinding binding, final WatchLiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onFloatViewClicked();
    }
}
