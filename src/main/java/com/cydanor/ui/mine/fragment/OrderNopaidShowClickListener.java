/*
 * Debounced click handler for the unpaid order screen; each click on a bound view reaches the
 * fragment's onViewClicked with that view.
 */
package com.cydanor.ui.mine.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderNopaidShowClickListener extends DebouncingOnClickListener {
  final OrderNopaidFragment_ViewBinding binding;

  final OrderNopaidFragment fragment;

  OrderNopaidShowClickListener(OrderNopaidFragment_ViewBinding binding, OrderNopaidFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
