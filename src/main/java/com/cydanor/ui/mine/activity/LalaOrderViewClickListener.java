/*
 * Routes a click on a LalaOrderDetailActivity view to its onClick, which branches on view id. Taps
 * landing before the previous click is processed are discarded.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LalaOrderViewClickListener extends DebouncingOnClickListener {
  final LalaOrderDetailActivity_ViewBinding binding;

  final LalaOrderDetailActivity activity;

  LalaOrderViewClickListener(LalaOrderDetailActivity_ViewBinding binding, LalaOrderDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
