/*
 * Forwards a click to NewOrderDetailActivity.onClick, which branches on the given view.
 * DebouncingOnClickListener ignores a further click that comes before the previous one has been
 * handled.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewOrderDetailClickListener extends DebouncingOnClickListener {
  final NewOrderDetailActivity_ViewBinding binding;
  final NewOrderDetailActivity activity;

  NewOrderDetailClickListener(NewOrderDetailActivity_ViewBinding binding,
      NewOrderDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
