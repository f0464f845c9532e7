/*
 * A second debounced handler for OrderMineActivity with the same behavior: it forwards each
 * accepted click, with the clicked view, to onViewClicked.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderMineClickListener extends DebouncingOnClickListener {

    final OrderMineActivity activity;
    final OrderMineActivity_ViewBinding binding;

    OrderMineClickListener(OrderMineActivity_ViewBinding binding, OrderMineActivity activity) {
        this.binding = binding;
        this.activity = activity;

    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
