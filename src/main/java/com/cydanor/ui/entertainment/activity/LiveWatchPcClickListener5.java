/*
 * Debounced click listener for the PC watch screen's bound views. Accepted clicks are forwarded to
 * the activity's onViewClicked with the clicked view.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveWatchPcClickListener5 extends DebouncingOnClickListener {
    final LiveWatchPcActivity_ViewBinding binding;
    final LiveWatchPcActivity activity;

    LiveWatchPcClickListener5(LiveWatchPcActivity_ViewBinding binding, LiveWatchPcActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
