/*
 * Forwards debounced clicks from a LiveWatchPcActivity view binding to the activity's
 * onViewClicked. The binding is stored but not read here.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WatchLivePcClickListener extends DebouncingOnClickListener {
    final LiveWatchPcActivity_ViewBinding binding;
    final LiveWatchPcActivity activity;

    WatchLivePcClickListener(LiveWatchPcActivity_ViewBinding liveWatchPcActivity_ViewBinding, LiveWatchPcActivity liveWatchPcActivity) {
        this.binding = liveWatchPcActivity_ViewBinding;
        this.activity = liveWatchPcActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
