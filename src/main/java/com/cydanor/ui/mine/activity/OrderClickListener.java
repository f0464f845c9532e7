/*
 * Forwards a click on a bound view to OrderActivity.onViewClicked with that view;
 * DebouncingOnClickListener passes only clicks it lets through to doClick, so rapid repeats are
 * dropped.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderClickListener extends DebouncingOnClickListener {
  final OrderActivity_ViewBinding binding;

  final OrderActivity activity;

  OrderClickListener(OrderActivity_ViewBinding binding, OrderActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
