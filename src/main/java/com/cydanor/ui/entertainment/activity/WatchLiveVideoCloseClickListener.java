/*
 * ButterKnife debounced click listener that passes each doClick, with the clicked view, to
 * LiveWatchActivity.onViewClicked. The binding reference is kept, but doClick never reads it.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WatchLiveVideoCloseClickListener extends DebouncingOnClickListener {
    final LiveWatchActivity_ViewBinding binding;
    final LiveWatchActivity activity;

    WatchLiveVideoCloseClickListener(LiveWatchActivity_ViewBinding liveWatchActivity_ViewBinding, LiveWatchActivity liveWatchActivity) {
        this.binding = liveWatchActivity_ViewBinding;
        this.activity = liveWatchActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
