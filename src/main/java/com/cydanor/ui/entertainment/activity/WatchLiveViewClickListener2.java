/*
 * Debounced Butter Knife click handler, created by WatchLiveActivity_ViewBinding, that forwards
 * the clicked view to WatchLiveActivity.onViewClicked; DebouncingOnClickListener decides when
 * doClick runs.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WatchLiveViewClickListener2 extends DebouncingOnClickListener {
    final WatchLiveActivity_ViewBinding binding;
    final WatchLiveActivity activity;

    WatchLiveViewClickListener2(WatchLiveActivity_ViewBinding binding, WatchLiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
