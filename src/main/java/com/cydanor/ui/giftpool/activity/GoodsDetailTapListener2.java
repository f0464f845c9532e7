/*
 * Relays debounced clicks to GoodsDetailActivity.onViewClicked with the tapped view; the
 * ButterKnife base class decides which repeat taps are dropped before doClick runs.
 */
package com.cydanor.ui.giftpool.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsDetailTapListener2 extends DebouncingOnClickListener {
  final GoodsDetailActivity_ViewBinding binding;

  final GoodsDetailActivity activity;

  GoodsDetailTapListener2(GoodsDetailActivity_ViewBinding binding, GoodsDetailActivity activity) {
    super();
    this.binding = binding;

    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
