/*
 * Sends a debounced click from an OrderPartyActivity view to its onViewClicked, which chooses the
 * action by view id. Further taps are dropped until clicks are re-enabled.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderPartyBackClickListener extends DebouncingOnClickListener {
  final OrderPartyActivity_ViewBinding binding;

  final OrderPartyActivity activity;

  OrderPartyBackClickListener(OrderPartyActivity_ViewBinding binding, OrderPartyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
