/*
 * Forwards debounced clicks from a view bound by LiveWatchActivity_ViewBinding to
 * LiveWatchActivity.onViewClicked, passing the clicked view.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveWatchBottomRedPacketClickListener extends DebouncingOnClickListener {
    final LiveWatchActivity_ViewBinding binding;
    final LiveWatchActivity activity;

    LiveWatchBottomRedPacketClickListener(LiveWatchActivity_ViewBinding liveWatchActivity_ViewBinding, LiveWatchActivity liveWatchActivity) {
        this.binding = liveWatchActivity_ViewBinding;
        this.activity = liveWatchActivity;
    }

    /**
     * The debouncing base class lets a burst of taps through only once.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
