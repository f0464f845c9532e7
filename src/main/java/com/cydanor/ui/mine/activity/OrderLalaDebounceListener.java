/*
 * Debounced click forwarder for OrderLalaActivity. The inherited listener drops rapid repeat taps
 * and then calls onViewClicked with the tapped view.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderLalaDebounceListener extends DebouncingOnClickListener {
    final OrderLalaActivity activity;
    final OrderLalaActivity_ViewBinding binding;
    OrderLalaDebounceListener(final OrderLalaActivity_ViewBinding orderLalaActivity_ViewBinding, final OrderLalaActivity activity) {
        super();
        this.binding = orderLalaActivity_ViewBinding;
        this.activity = activity;
    }
    @Override
    public void doClick(final View view) {
        // The view argument lets onViewClicked branch on which bound view fired.
        this.activity.onViewClicked(view);
    }
}
