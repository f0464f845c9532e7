/*
 * Forwards each click that passes ButterKnife's debouncing base class, which drops rapid repeat
 * taps, to GoodsDetailActivity.onViewClicked so that one handler can switch on the view id.
 */
package com.cydanor.ui.giftpool.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsDetailClickListener3 extends DebouncingOnClickListener {
  final GoodsDetailActivity_ViewBinding binding;

  final GoodsDetailActivity activity;

  GoodsDetailClickListener3(GoodsDetailActivity_ViewBinding binding, GoodsDetailActivity activity) {
    super();
    this.binding = binding;

    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
	  activity.onViewClicked(view);
  }
}
