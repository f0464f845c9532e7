/*
 * Forwards a debounced click on a bound view to LiveWatchPcActivity.onViewClicked, passing the
 * view so the activity can branch on which one was tapped.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveWatchPcBindingClickListener2 extends DebouncingOnClickListener {
    final LiveWatchPcActivity_ViewBinding binding;
    final LiveWatchPcActivity activity;

    LiveWatchPcBindingClickListener2(LiveWatchPcActivity_ViewBinding liveWatchPcActivity_ViewBinding,LiveWatchPcActivity liveWatchPcActivity) {
        binding = liveWatchPcActivity_ViewBinding;
        this.activity = liveWatchPcActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
