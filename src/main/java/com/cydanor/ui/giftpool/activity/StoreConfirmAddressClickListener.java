/*
 * Forwards a debounced tap to StoreConfirmOrderActivity.onClick with the tapped view.
 * ButterKnife's DebouncingOnClickListener ignores further taps until its posted re-enable runs, so
 * quick repeats do nothing.
 */
package com.cydanor.ui.giftpool.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreConfirmAddressClickListener extends DebouncingOnClickListener {
    final StoreConfirmOrderActivity_ViewBinding binding;
    final StoreConfirmOrderActivity activity;

    StoreConfirmAddressClickListener(StoreConfirmOrderActivity_ViewBinding viewBinding, StoreConfirmOrderActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
