/*
 * Debounced click listener that sends each click to OrderActivity.onViewClicked, and keeps the
 * OrderActivity view binding passed in with it.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderClickListener2 extends DebouncingOnClickListener {
    final OrderActivity_ViewBinding binding;
    final OrderActivity activity;

    OrderClickListener2(OrderActivity_ViewBinding orderActivityViewBinding, OrderActivity orderActivity) {
        this.binding=orderActivityViewBinding;
        this.activity=orderActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
