/*
 * ButterKnife debounced click listener that calls WatchLiveActivity.onCloseBaPingClicked on each
 * doClick. The clicked view is not used, and the binding reference is stored but never read.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WatchLiveCloseBaPingClickListener extends DebouncingOnClickListener {
    final WatchLiveActivity_ViewBinding binding;
    final WatchLiveActivity activity;

    WatchLiveCloseBaPingClickListener(WatchLiveActivity_ViewBinding watchLiveActivity_ViewBinding, WatchLiveActivity watchLiveActivity) {
        this.binding = watchLiveActivity_ViewBinding;
        this.activity = watchLiveActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onCloseBaPingClicked();
    }
}
