/*
 * Debounced click listener that sends the clicked view to the party order activity's
 * onViewClicked.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderPartyClickListener2 extends DebouncingOnClickListener {
  final OrderPartyActivity_ViewBinding binding;
  final OrderPartyActivity activity;

  OrderPartyClickListener2(OrderPartyActivity_ViewBinding binding, OrderPartyActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Only the first tap in a quick series gets here; DebouncingOnClickListener holds back the rest
   * until the next main-thread pass.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
