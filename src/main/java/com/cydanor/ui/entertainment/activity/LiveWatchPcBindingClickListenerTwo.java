/*
 * Debounced click listener built by LiveWatchPcActivity_ViewBinding. Every click goes with its
 * view to LiveWatchPcActivity.onViewClicked. The stored binding is unused within this class.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveWatchPcBindingClickListenerTwo extends DebouncingOnClickListener {
    final LiveWatchPcActivity activity;
    final LiveWatchPcActivity_ViewBinding binding;

    LiveWatchPcBindingClickListenerTwo(LiveWatchPcActivity_ViewBinding binding, LiveWatchPcActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
