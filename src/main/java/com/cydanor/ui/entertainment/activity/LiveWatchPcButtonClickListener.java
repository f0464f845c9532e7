/*
 * Butter Knife listener that forwards each debounced click to LiveWatchPcActivity.onViewClicked
 * with the clicked view, so the activity picks the action.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveWatchPcButtonClickListener extends DebouncingOnClickListener {
    private final LiveWatchPcActivity_ViewBinding binding;
    private final LiveWatchPcActivity activity;

    LiveWatchPcButtonClickListener(LiveWatchPcActivity_ViewBinding binding, LiveWatchPcActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
