/*
 * A debouncing click listener that forwards each clicked view to OrderActivity.onViewClicked. It
 * keeps both the binding and the activity it was built with.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderActivityClickListener extends DebouncingOnClickListener {
  final OrderActivity_ViewBinding binding;
  final OrderActivity activity;

  OrderActivityClickListener(OrderActivity_ViewBinding binding, OrderActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
