/*
 * Debounced listener from OrderActivity_ViewBinding that hands the source view of each click to
 * OrderActivity.onViewClicked; the base class drops clicks repeated before its reset runs on the
 * main thread.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderClickListener3 extends DebouncingOnClickListener {
    final OrderActivity_ViewBinding binding;
    final OrderActivity activity;

    OrderClickListener3(OrderActivity_ViewBinding binding, OrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View source) {
        activity.onViewClicked(source);
    }
}
