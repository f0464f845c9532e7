/*
 * Passes clicks that get through the ButterKnife debouncing filter to the activity's
 * onViewClicked, together with the clicked view, so the activity can tell which view was tapped.
 */
package com.cydanor.ui.giftpool.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsDetailDebounceListener extends DebouncingOnClickListener {
  final GoodsDetailActivity_ViewBinding binding;

  final GoodsDetailActivity activity;

  GoodsDetailDebounceListener(GoodsDetailActivity_ViewBinding binding,
      GoodsDetailActivity activity) {
    super();
    this.binding = binding;

    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
