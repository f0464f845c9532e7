/*
 * Debounced click listener that forwards clicks on a bound view of the goods attribute screen to
 * GoodsAttrActivity.onClick.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsAttrClickListenerA extends DebouncingOnClickListener {
    final GoodsAttrActivity_ViewBinding binding;
    final GoodsAttrActivity activity;

    GoodsAttrClickListenerA(GoodsAttrActivity_ViewBinding binding, GoodsAttrActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on unchanged for the activity to act on.
        activity.onClick(view);
    }
}
