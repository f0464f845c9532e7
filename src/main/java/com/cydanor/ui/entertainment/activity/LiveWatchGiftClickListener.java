/*
 * Debounced ButterKnife click listener for LiveWatchActivity that forwards every accepted click
 * and its view to onViewClicked.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveWatchGiftClickListener extends DebouncingOnClickListener {
    final LiveWatchActivity activity;
    final LiveWatchActivity_ViewBinding binding;

    LiveWatchGiftClickListener(LiveWatchActivity_ViewBinding activityViewBinding, LiveWatchActivity activity) {
        this.binding = activityViewBinding;
        this.activity = activity;
    }

    /**
     * Rapid repeat clicks are filtered out by the base class before doClick runs.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
