/*
 * Sends a click from a bound view, such as the save control, straight to the goods-attribute
 * activity's shared onClick. The debouncing base class swallows rapid repeat taps.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsAttrSaveClickListener extends DebouncingOnClickListener {
  final GoodsAttrActivity_ViewBinding binding;
  final GoodsAttrActivity activity;

  GoodsAttrSaveClickListener(GoodsAttrActivity_ViewBinding binding,
      GoodsAttrActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
