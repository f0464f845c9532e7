/*
 * Debounced click handler for OrderPartyFragment's bound view; each accepted click calls the
 * fragment's no-argument onViewClicked, so the clicked view itself is not passed on.
 */
package com.cydanor.ui.mine.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderPartyClickListener extends DebouncingOnClickListener {
  final OrderPartyFragment fragment;

  OrderPartyClickListener(OrderPartyFragment_ViewBinding binding, OrderPartyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked();
  }

  final OrderPartyFragment_ViewBinding binding;
}
