/*
 * Calls NewOrderDetailActivity.onChatClicked on a click, without passing on the view.
 * ButterKnife's debouncing base ignores a second click that arrives before the first one is
 * dispatched.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewOrderDetailChatListener extends DebouncingOnClickListener {
  final NewOrderDetailActivity_ViewBinding binding;
  final NewOrderDetailActivity activity;

  NewOrderDetailChatListener(NewOrderDetailActivity_ViewBinding binding,
      NewOrderDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onChatClicked();
  }
}
