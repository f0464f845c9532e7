/*
 * Debounced click handler for LiveWatchPcActivity's view binding; each click let through by
 * DebouncingOnClickListener's repeat filter goes to the activity's onViewClicked.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveWatchPcClickListener extends DebouncingOnClickListener {

    final LiveWatchPcActivity_ViewBinding binding;
    final LiveWatchPcActivity activity;

    LiveWatchPcClickListener(LiveWatchPcActivity_ViewBinding liveWatchPcActivity_viewBinding, LiveWatchPcActivity liveWatchPcActivity) {
        binding = liveWatchPcActivity_viewBinding;
        activity = liveWatchPcActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
