/*
 * Debounced handler built by the LiveWatchPcActivity view binding. It hands each accepted tap and
 * its view to onViewClicked, and the base class swallows rapid repeats.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class WatchPcViewClickListener extends DebouncingOnClickListener {

    final LiveWatchPcActivity_ViewBinding binding;
    final LiveWatchPcActivity activity;

    WatchPcViewClickListener(LiveWatchPcActivity_ViewBinding liveWatchPcActivity_viewBinding, LiveWatchPcActivity liveWatchPcActivity) {
    binding = liveWatchPcActivity_viewBinding;
    activity = liveWatchPcActivity;
}

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
