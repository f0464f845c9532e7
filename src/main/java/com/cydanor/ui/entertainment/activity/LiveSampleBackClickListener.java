/*
 * Debounced click listener for the sample live screen's back control. An accepted click is
 * forwarded to the activity's onViewClicked with the clicked view.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveSampleBackClickListener extends DebouncingOnClickListener {
    final LiveSampleActivity_ViewBinding binding;
    final LiveSampleActivity activity;

    LiveSampleBackClickListener(LiveSampleActivity_ViewBinding binding, LiveSampleActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
