package com.cydanor.ui.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced, so repeat taps within one frame are dropped; the view goes to onClick unchanged.
 */
class HotDiscountSecondClickListener extends DebouncingOnClickListener {
  final HotDiscountActivity_ViewBinding binding;
  final HotDiscountActivity activity;

  HotDiscountSecondClickListener(HotDiscountActivity_ViewBinding binding,
      HotDiscountActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
