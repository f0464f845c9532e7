/*
 * Debounced handler created by the WatchLiveActivity view binding. It sends each accepted tap,
 * with its view, to onViewClicked, and the base class filters out rapid repeats.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class WatchLiveViewClickListener3 extends DebouncingOnClickListener {
    final WatchLiveActivity_ViewBinding binding;
    final WatchLiveActivity activity;

    WatchLiveViewClickListener3(WatchLiveActivity_ViewBinding watchLiveActivity_viewBinding, WatchLiveActivity watchLiveActivity) {
        binding = watchLiveActivity_viewBinding;
        activity = watchLiveActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);

    }
}
