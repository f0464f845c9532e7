/*
 * Debounced ButterKnife click listener that forwards the clicked view to
 * LiveWatchPcActivity.onViewClicked, where the view decides the action.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveWatchPcClickListener8 extends DebouncingOnClickListener {

    final LiveWatchPcActivity_ViewBinding binding;

    final LiveWatchPcActivity activity;

    LiveWatchPcClickListener8(LiveWatchPcActivity_ViewBinding binding, LiveWatchPcActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
