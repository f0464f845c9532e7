/*
 * Debounced click handler passing the clicked view to OrderLalaActivity.onViewClicked;
 * DebouncingOnClickListener drops taps that arrive in quick succession before doClick.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderLalaClickListener3 extends DebouncingOnClickListener {
  final OrderLalaActivity_ViewBinding binding;

  final OrderLalaActivity activity;

  OrderLalaClickListener3(OrderLalaActivity_ViewBinding binding, OrderLalaActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
