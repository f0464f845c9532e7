/*
 * Debounced ButterKnife click listener that sends each accepted click, with the clicked view, to
 * LiveWatchActivity.onViewClicked.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveWatchActivityRightViewLiveClickListener extends DebouncingOnClickListener {
    final LiveWatchActivity activity;
    final LiveWatchActivity_ViewBinding binding;

    LiveWatchActivityRightViewLiveClickListener(LiveWatchActivity_ViewBinding activityViewBinding, LiveWatchActivity activity) {
        this.binding = activityViewBinding;
        this.activity = activity;
    }

    /**
     * The ButterKnife base class calls this only for clicks outside its debounce window.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
