/*
 * Shares PlaceOrderActivity.onViewClicked with the screen's back, confirm, Qianbao and Wechat
 * listeners, so the handler separates them only by the view passed in.
 */
package com.cydanor.ui.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlaceOrderAliClickListener extends DebouncingOnClickListener {
    final PlaceOrderActivity_ViewBinding binding;
    final PlaceOrderActivity activity;

    /**
     * Passes debounced clicks to PlaceOrderActivity.onViewClicked, so a quick double tap counts
     * once.
     */
    PlaceOrderAliClickListener(PlaceOrderActivity_ViewBinding placeOrderActivity_viewBinding, PlaceOrderActivity placeOrderActivity) {
        this.binding = placeOrderActivity_viewBinding;
        this.activity = placeOrderActivity;
    }

    @Override
    public void doClick(View view) {
        // The debounce flag is shared across butterknife listeners, so this tap also blocks the
        // other PlaceOrder views until clicks are re-enabled.
        this.activity.onViewClicked(view);
    }
}
