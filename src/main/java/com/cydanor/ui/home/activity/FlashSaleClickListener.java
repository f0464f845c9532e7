/*
 * Passes debounced clicks from the view bound in FlashSaleActivity_ViewBinding to
 * FlashSaleActivity.onClick, along with the clicked view, which the activity can use to pick the
 * action.
 */
package com.cydanor.ui.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FlashSaleClickListener extends DebouncingOnClickListener {
    final FlashSaleActivity_ViewBinding binding;
    final FlashSaleActivity activity;

    FlashSaleClickListener(FlashSaleActivity_ViewBinding flashSaleActivity_viewBinding, FlashSaleActivity flashSaleActivity) {
        this.binding = flashSaleActivity_viewBinding;
        this.activity = flashSaleActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
