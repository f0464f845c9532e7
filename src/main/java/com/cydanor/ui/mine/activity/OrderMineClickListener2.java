/*
 * Click listener that passes each click let through by ButterKnife's debouncing base class to
 * OrderMineActivity.onViewClicked, along with the clicked view; the binding is only stored.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderMineClickListener2 extends DebouncingOnClickListener {
  final OrderMineActivity_ViewBinding binding;

  final OrderMineActivity activity;

  OrderMineClickListener2(OrderMineActivity_ViewBinding binding, OrderMineActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
