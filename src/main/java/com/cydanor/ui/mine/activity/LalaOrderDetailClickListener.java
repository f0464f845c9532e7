/*
 * Debounced click adapter for LalaOrderDetailActivity. The ButterKnife base class filters out
 * rapid repeat clicks, and doClick hands each remaining click, with its view, to the activity's
 * onClick.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LalaOrderDetailClickListener extends DebouncingOnClickListener {
  final LalaOrderDetailActivity_ViewBinding binding;

  final LalaOrderDetailActivity activity;

  LalaOrderDetailClickListener(LalaOrderDetailActivity_ViewBinding binding,
      LalaOrderDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
