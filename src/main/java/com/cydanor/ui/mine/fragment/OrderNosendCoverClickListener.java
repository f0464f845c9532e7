/*
 * Debounced click handler for the not-shipped order cover; every click is passed with its view to
 * the fragment's onViewClicked.
 */
package com.cydanor.ui.mine.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderNosendCoverClickListener extends DebouncingOnClickListener {
  final OrderNosendFragment_ViewBinding binding;

  final OrderNosendFragment fragment;

  OrderNosendCoverClickListener(OrderNosendFragment_ViewBinding binding,
      OrderNosendFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
