/*
 * Forwards each click, with the clicked view, to OrderLalaActivity.onViewClicked. The debouncing
 * base class drops repeat clicks that arrive in quick succession.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderLalaClickListener2 extends DebouncingOnClickListener {
  final OrderLalaActivity_ViewBinding binding;
  final OrderLalaActivity activity;

  OrderLalaClickListener2(OrderLalaActivity_ViewBinding binding, OrderLalaActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
