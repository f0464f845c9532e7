/*
 * Forwards a debounced click on a bound view to LiveWatchActivity.onViewClicked, passing the view
 * so the activity can branch on which one was tapped.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveWatchBindingCloseRedClickListener extends DebouncingOnClickListener {
    final LiveWatchActivity_ViewBinding binding;
    final LiveWatchActivity activity;

    LiveWatchBindingCloseRedClickListener(LiveWatchActivity_ViewBinding liveWatchActivity_ViewBinding, LiveWatchActivity liveWatchActivity) {
        binding = liveWatchActivity_ViewBinding;
        this.activity = liveWatchActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
