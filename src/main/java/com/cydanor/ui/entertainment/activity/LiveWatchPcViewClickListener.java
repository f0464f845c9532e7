/*
 * Butter Knife listener that passes each debounced click to LiveWatchPcActivity.onViewClicked
 * together with the clicked view.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveWatchPcViewClickListener extends DebouncingOnClickListener {
    private final LiveWatchPcActivity_ViewBinding binding;
    private final LiveWatchPcActivity activity;

    LiveWatchPcViewClickListener(LiveWatchPcActivity_ViewBinding binding, LiveWatchPcActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
