/*
 * Passes debounced clicks to OrderNopaidFragment.onViewClicked. ButterKnife's
 * DebouncingOnClickListener drops clicks that arrive before the main thread re-enables clicking
 * after the last one.
 */
package com.cydanor.ui.mine.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderNopaidClickListener extends DebouncingOnClickListener {
    final OrderNopaidFragment_ViewBinding binding;
    final OrderNopaidFragment fragment;

    OrderNopaidClickListener(OrderNopaidFragment_ViewBinding viewBinding, OrderNopaidFragment fragment) {
        super();

        this.binding = viewBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
