/*
 * Debounced click listener that calls LivePcActivity.onCloseMaiClicked, with no use of the clicked
 * view.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePcCloseMaiClickListener extends DebouncingOnClickListener {
    final LivePcActivity_ViewBinding binding;
    final LivePcActivity activity;

    LivePcCloseMaiClickListener(LivePcActivity_ViewBinding binding, LivePcActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Rapid repeat taps are filtered by the base class, so the close action is requested once
        // per burst.
        activity.onCloseMaiClicked();
    }
}
