/*
 * Debounced ButterKnife click listener that ignores which view was clicked and calls
 * WatchLiveActivity.onVoiceControlClicked for each accepted click.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WatchLiveVoiceClickListener extends DebouncingOnClickListener {
    final WatchLiveActivity activity;
    final WatchLiveActivity_ViewBinding binding;

    WatchLiveVoiceClickListener(WatchLiveActivity_ViewBinding activityViewBinding, WatchLiveActivity activity) {
        this.binding = activityViewBinding;
        this.activity = activity;
    }

    /**
     * The clicked view is dropped, and repeat clicks inside the debounce window never reach this
     * method.
     */
    @Override
    public void doClick(View view) {
        this.activity.onVoiceControlClicked();
    }
}
