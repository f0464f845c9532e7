/*
 * Forwards debounced clicks from a view wired by OrderLalaActivity_ViewBinding to
 * OrderLalaActivity.onViewClicked, so ButterKnife fires quick repeat taps only once.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderLalaClickListener5 extends DebouncingOnClickListener {
    final OrderLalaActivity activity;
    final OrderLalaActivity_ViewBinding binding;

    OrderLalaClickListener5(OrderLalaActivity_ViewBinding binding, OrderLalaActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
