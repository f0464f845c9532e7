/*
 * Butter Knife listener that passes each debounced click to WatchLiveActivity.onViewClicked
 * together with the clicked view.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WatchLiveViewClickListener extends DebouncingOnClickListener {
    private final WatchLiveActivity_ViewBinding binding;
    private final WatchLiveActivity activity;

    WatchLiveViewClickListener(WatchLiveActivity_ViewBinding binding, WatchLiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
