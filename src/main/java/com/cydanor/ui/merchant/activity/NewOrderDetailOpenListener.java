/*
 * Routes a click to NewOrderDetailActivity.onClick, which picks what to do from the clicked view.
 * ButterKnife's debouncing base skips a quick second click made before the first is handled.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewOrderDetailOpenListener extends DebouncingOnClickListener {
  final NewOrderDetailActivity_ViewBinding binding;
  final NewOrderDetailActivity activity;

  NewOrderDetailOpenListener(NewOrderDetailActivity_ViewBinding binding,
      NewOrderDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
