/*
 * Ties tapped views to LiveWatchActivity: DebouncingOnClickListener decides whether a tap passes,
 * and only passing taps reach doClick.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced ButterKnife binding. Every bound view's tap goes to LiveWatchActivity.onViewClicked.
 */
class LiveWatchBottomXingViewClickListener extends DebouncingOnClickListener {
    final LiveWatchActivity_ViewBinding binding;
    final LiveWatchActivity activity;

    LiveWatchBottomXingViewClickListener(LiveWatchActivity_ViewBinding binding, LiveWatchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed unchanged, so onViewClicked sees which bound view was tapped.
        activity.onViewClicked(view);
    }
}
