/*
 * Debounced click binding for a LivePcActivity control: each accepted click runs the activity's
 * shared view handler and then its lian-mai handler, and quick repeat taps are dropped before
 * either runs.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePcTvLianMaiClickListener extends DebouncingOnClickListener {

    final LivePcActivity_ViewBinding binding;

    final LivePcActivity activity;

    LivePcTvLianMaiClickListener(LivePcActivity_ViewBinding binding, LivePcActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // One click runs both handlers, onViewClicked first and then onTvLianMaiClicked.
        activity.onViewClicked(view);
        activity.onTvLianMaiClicked();
    }
}
