/*
 * Debounced click relay: ButterKnife's base class accepts one tap and ignores further taps until
 * it re-enables itself, then doClick hands the tapped view to LiveActivity.onViewClicked.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The binding is stored unused. Clicks go to onViewClicked.
 */
class LiveGiftTwoViewClickListener extends DebouncingOnClickListener {
    final LiveActivity_ViewBinding binding;
    final LiveActivity activity;

    LiveGiftTwoViewClickListener(LiveActivity_ViewBinding binding, LiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
