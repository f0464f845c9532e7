/*
 * Debounced click handler that hands clicks to LivePcActivity.onViewClicked.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePcClickListener7 extends DebouncingOnClickListener {
    private final LivePcActivity_ViewBinding binding;
    private final LivePcActivity activity;

    LivePcClickListener7(LivePcActivity_ViewBinding binding, LivePcActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Rapid repeat taps are filtered by the base class before this call. The view reaches the
        // activity unchanged.
        activity.onViewClicked(view);
    }
}
