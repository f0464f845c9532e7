/*
 * Debounced click listener that passes each accepted click to MerchantIndexActivity.onClick. It
 * stores the binding alongside the activity, but only the activity receives the call.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MerchantIndexClickListener6 extends DebouncingOnClickListener {
  final MerchantIndexActivity_ViewBinding mBinding;

  final MerchantIndexActivity mActivity;

  MerchantIndexClickListener6(MerchantIndexActivity_ViewBinding binding, MerchantIndexActivity activity) {
    mBinding = binding;
    mActivity = activity;
  }

  @Override
  public void doClick(View v) {
    mActivity.onClick(v);
  }
}
