/*
 * Passes each click that ButterKnife's debounce lets through to OrderDetailActivity.onClick, along
 * with the tapped view.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailBackClickListener extends DebouncingOnClickListener {
    final OrderDetailActivity_ViewBinding binding;
    final OrderDetailActivity target;

    OrderDetailBackClickListener(OrderDetailActivity_ViewBinding binding, OrderDetailActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // This shares the onClick handler with the cover listener.
        this.target.onClick(view);
    }
}
