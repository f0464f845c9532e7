/*
 * Debounced ButterKnife click listener for LivePcActivity that passes the clicked view of each
 * accepted click to onViewClicked.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePcClickListener16 extends DebouncingOnClickListener {
    final LivePcActivity activity;
    final LivePcActivity_ViewBinding binding;

    LivePcClickListener16(LivePcActivity_ViewBinding activityViewBinding, LivePcActivity activity) {
        this.binding = activityViewBinding;
        this.activity = activity;
    }

    /**
     * Rapid repeat clicks are dropped by the base class before this runs.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
