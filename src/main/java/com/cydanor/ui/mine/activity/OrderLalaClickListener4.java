/*
 * Forwards clicks on an OrderLalaActivity view to its onViewClicked. The Butter Knife debouncing
 * base class ignores further clicks that come before it re-enables itself.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderLalaClickListener4 extends DebouncingOnClickListener {
  OrderLalaClickListener4(OrderLalaActivity_ViewBinding binding, OrderLalaActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  final OrderLalaActivity_ViewBinding binding;

  final OrderLalaActivity activity;

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
