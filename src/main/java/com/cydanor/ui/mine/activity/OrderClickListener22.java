/*
 * Forwards a debounced click to OrderActivity.onViewClicked with the clicked view.
 * OrderClickListener4 targets the same method, so the activity tells them apart by view.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderClickListener22 extends DebouncingOnClickListener {
    final OrderActivity_ViewBinding binding;
    final OrderActivity activity;

    OrderClickListener22(OrderActivity_ViewBinding binding, OrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
