/*
 * Hands debounced taps to StoreConfirmOrderActivity.onClick with the view that was tapped. Because
 * of ButterKnife's debouncing, a double tap triggers the handler once, not twice.
 */
package com.cydanor.ui.giftpool.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreConfirmToLeadClickListener extends DebouncingOnClickListener {
    final StoreConfirmOrderActivity_ViewBinding binding;
    final StoreConfirmOrderActivity activity;

    StoreConfirmToLeadClickListener(StoreConfirmOrderActivity_ViewBinding viewBinding, StoreConfirmOrderActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
