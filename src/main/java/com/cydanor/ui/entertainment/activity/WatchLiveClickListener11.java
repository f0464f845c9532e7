/*
 * Debounced ButterKnife click listener that forwards the clicked view to
 * WatchLiveActivity.onViewClicked, where the view decides the action.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WatchLiveClickListener11 extends DebouncingOnClickListener {

    final WatchLiveActivity_ViewBinding binding;

    final WatchLiveActivity activity;

    WatchLiveClickListener11(WatchLiveActivity_ViewBinding binding, WatchLiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
