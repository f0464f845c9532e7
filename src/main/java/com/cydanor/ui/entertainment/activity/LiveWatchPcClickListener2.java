/*
 * Debounced click listener that forwards the clicked view to LiveWatchPcActivity.onViewClicked,
 * which picks the action by view; rapid repeat clicks are dropped.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveWatchPcClickListener2 extends DebouncingOnClickListener {
    final LiveWatchPcActivity_ViewBinding binding;
    final LiveWatchPcActivity activity;

    LiveWatchPcClickListener2(final LiveWatchPcActivity_ViewBinding binding, final LiveWatchPcActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
