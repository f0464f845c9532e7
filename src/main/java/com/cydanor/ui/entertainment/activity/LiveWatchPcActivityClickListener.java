/*
 * Debounced ButterKnife click listener that hands each accepted click, with its view, to
 * LiveWatchPcActivity.onViewClicked.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveWatchPcActivityClickListener extends DebouncingOnClickListener {
    final LiveWatchPcActivity activity;
    final LiveWatchPcActivity_ViewBinding binding;

    LiveWatchPcActivityClickListener(LiveWatchPcActivity_ViewBinding activityViewBinding, LiveWatchPcActivity activity) {
        this.binding = activityViewBinding;
        this.activity = activity;
    }

    /**
     * The base class drops clicks that arrive inside its debounce window.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
