/*
 * Sends a click on a bound view to AddGoodsAttrActivity.onClick with the view itself, so onClick
 * can branch on its id; the DebouncingOnClickListener base drops rapid repeat clicks.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddGoodsAttrClickListener2 extends DebouncingOnClickListener {
  final AddGoodsAttrActivity_ViewBinding binding;

  final AddGoodsAttrActivity activity;

  AddGoodsAttrClickListener2(AddGoodsAttrActivity_ViewBinding binding,
      AddGoodsAttrActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
