/*
 * Click relay for a view bound by LiveActivity_ViewBinding: ButterKnife's debouncing base filters
 * repeat taps, and each accepted click reaches LiveActivity.onViewClicked with the tapped view.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click binding that forwards debounced clicks to LiveActivity.onViewClicked.
 */
class LiveGiftClickListener extends DebouncingOnClickListener {
    final LiveActivity_ViewBinding binding;
    final LiveActivity activity;

    LiveGiftClickListener(LiveActivity_ViewBinding binding, LiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
