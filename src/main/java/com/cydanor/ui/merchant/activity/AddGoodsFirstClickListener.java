/*
 * Forwards each click that the debouncing base class lets through to the add-goods activity's
 * onClick, passing the clicked view so that method can branch on its id.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddGoodsFirstClickListener extends DebouncingOnClickListener {
  final AddGoodsActivity_ViewBinding mBinding;

  final AddGoodsActivity mActivity;

  AddGoodsFirstClickListener(AddGoodsActivity_ViewBinding binding, AddGoodsActivity activity) {
    mBinding = binding;
    mActivity = activity;
  }

  @Override
  public void doClick(View v) {
    mActivity.onClick(v);
  }
}
