/*
 * Debounced click listener made by OrderMineFragment's view binding. doClick forwards the clicked
 * view to the fragment's onViewClicked.
 */
package com.cydanor.ui.mine.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderMineClickListener extends DebouncingOnClickListener {
    final OrderMineFragment_ViewBinding binding;
    final OrderMineFragment fragment;

    OrderMineClickListener(OrderMineFragment_ViewBinding viewBinding, OrderMineFragment tesFragment) {
        this.binding = viewBinding;
        this.fragment = tesFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
