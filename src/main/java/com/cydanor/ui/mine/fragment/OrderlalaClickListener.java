/*
 * Debounced click handler for OrderlalaFragment's bound view that sends each accepted click, with
 * the clicked view, to OrderlalaFragment.onViewClicked.
 */
package com.cydanor.ui.mine.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderlalaClickListener extends DebouncingOnClickListener {
  final OrderlalaFragment fragment;

  OrderlalaClickListener(OrderlalaFragment_ViewBinding binding, OrderlalaFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }

  final OrderlalaFragment_ViewBinding binding;
}
