/*
 * Debounced click handler that passes each accepted click to AddGoodsActivity.onClick with the
 * clicked view, so that one method decides by view id what happens.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddGoodsClickListener extends DebouncingOnClickListener {
  final AddGoodsActivity_ViewBinding binding;
  final AddGoodsActivity activity;

  AddGoodsClickListener(AddGoodsActivity_ViewBinding binding, AddGoodsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
