/*
 * Debounced click listener that forwards the clicked view to LiveWatchPcActivity.onViewClicked for
 * dispatch.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveWatchPcClickListener4 extends DebouncingOnClickListener {
    final LiveWatchPcActivity_ViewBinding binding;
    final LiveWatchPcActivity activity;

    LiveWatchPcClickListener4(LiveWatchPcActivity_ViewBinding binding, LiveWatchPcActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The base class suppresses a click that follows another too quickly, so onViewClicked
        // runs once per burst.
        activity.onViewClicked(view);
    }
}
