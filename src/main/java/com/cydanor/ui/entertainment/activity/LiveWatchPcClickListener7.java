/*
 * Debounced ButterKnife click listener for LiveWatchPcActivity that passes every accepted click's
 * view to onViewClicked.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveWatchPcClickListener7 extends DebouncingOnClickListener {
    final LiveWatchPcActivity activity;
    final LiveWatchPcActivity_ViewBinding binding;

    LiveWatchPcClickListener7(LiveWatchPcActivity_ViewBinding activityViewBinding, LiveWatchPcActivity activity) {
        this.binding = activityViewBinding;
        this.activity = activity;
    }

    /**
     * This runs only for clicks the ButterKnife base class lets through.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
