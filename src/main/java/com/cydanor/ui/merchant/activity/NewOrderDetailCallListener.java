/*
 * Calls NewOrderDetailActivity.onCallClicked on a click, without passing the view on. The
 * DebouncingOnClickListener base skips a quick second click made before the first is handled.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewOrderDetailCallListener extends DebouncingOnClickListener {
  final NewOrderDetailActivity_ViewBinding binding;
  final NewOrderDetailActivity activity;

  NewOrderDetailCallListener(NewOrderDetailActivity_ViewBinding binding,
      NewOrderDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onCallClicked();
  }
}
