/*
 * Relays every click that passes the debounce to AddGoodsActivity.onClick with the clicked view,
 * holding the binding next to the activity that receives the call.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddGoodsSecondClickListener extends DebouncingOnClickListener {
  final AddGoodsActivity_ViewBinding mBinding;

  final AddGoodsActivity mActivity;

  AddGoodsSecondClickListener(AddGoodsActivity_ViewBinding binding, AddGoodsActivity activity) {
    mBinding = binding;
    mActivity = activity;
  }

  @Override
  public void doClick(View v) {
    mActivity.onClick(v);
  }
}
