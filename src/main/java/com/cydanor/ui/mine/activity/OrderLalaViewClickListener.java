/*
 * Forwards clicks on OrderLalaActivity views to onViewClicked with the tapped view.
 * DebouncingOnClickListener filters quick repeat clicks first.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderLalaViewClickListener extends DebouncingOnClickListener {
    final OrderLalaActivity activity;
    final OrderLalaActivity_ViewBinding binding;
    OrderLalaViewClickListener(final OrderLalaActivity_ViewBinding orderLalaActivity_ViewBinding, final OrderLalaActivity activity) {
        super();
        this.binding = orderLalaActivity_ViewBinding;
        this.activity = activity;
    }
    @Override
    public void doClick(final View view) {
        // A single handler can serve several views because it receives the clicked view.
        this.activity.onViewClicked(view);
    }
}
