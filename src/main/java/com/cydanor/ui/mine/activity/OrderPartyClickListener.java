/*
 * Click listener that passes each click accepted by ButterKnife's debouncing base class to
 * OrderPartyActivity.onViewClicked; it also keeps the binding passed to it, which doClick never
 * reads.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderPartyClickListener extends DebouncingOnClickListener {
  final OrderPartyActivity_ViewBinding binding;
  final OrderPartyActivity activity;

  OrderPartyClickListener(OrderPartyActivity_ViewBinding binding, OrderPartyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
