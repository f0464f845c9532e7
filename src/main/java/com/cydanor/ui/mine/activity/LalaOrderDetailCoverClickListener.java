/*
 * Sends each click that the ButterKnife debouncing base lets through to
 * LalaOrderDetailActivity.onClick.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LalaOrderDetailCoverClickListener extends DebouncingOnClickListener {
  final LalaOrderDetailActivity_ViewBinding binding;
  final LalaOrderDetailActivity activity;

  LalaOrderDetailCoverClickListener(LalaOrderDetailActivity_ViewBinding binding, LalaOrderDetailActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // This listener calls onClick, not onViewClicked, and passes the clicked view unchanged.
    activity.onClick(view);
  }
}
