/*
 * Relays a tap to StoreConfirmOrderActivity.onClick once ButterKnife's debounce allows it. All
 * such listeners share the debounce flag, so a tap on another debounced view can briefly block
 * this one.
 */
package com.cydanor.ui.giftpool.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreConfirmLeadClickListener extends DebouncingOnClickListener {
    final StoreConfirmOrderActivity_ViewBinding binding;
    final StoreConfirmOrderActivity activity;

    StoreConfirmLeadClickListener(StoreConfirmOrderActivity_ViewBinding viewBinding, StoreConfirmOrderActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
