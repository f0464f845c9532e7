/*
 * Debouncing click listener that passes each tap it accepts to OrderLalaActivity.onViewClicked; it
 * keeps both the binding and the activity it was given.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderLalaClickListener extends DebouncingOnClickListener {
  final OrderLalaActivity_ViewBinding binding;

  final OrderLalaActivity activity;

  OrderLalaClickListener(OrderLalaActivity_ViewBinding binding, OrderLalaActivity activity) {
    this.binding  = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked( view);
  }
}
