/*
 * Forwards clicks from a view bound by AddGoodsActivity_ViewBinding to AddGoodsActivity.onClick.
 * The DebouncingOnClickListener base runs doClick for one click and drops repeats that arrive
 * before it re-enables.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddGoodsAttrRowClickListener extends DebouncingOnClickListener {
  final AddGoodsActivity_ViewBinding binding;

  final AddGoodsActivity activity;

  AddGoodsAttrRowClickListener(AddGoodsActivity_ViewBinding binding, AddGoodsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
