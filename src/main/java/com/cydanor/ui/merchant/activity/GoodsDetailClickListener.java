/*
 * Passes each click that survives the debounce to GoodsDetailActivity.onViewClick with the clicked
 * view, keeping the binding and the activity as final references.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsDetailClickListener extends DebouncingOnClickListener {
  final GoodsDetailActivity_ViewBinding mBinding;

  final GoodsDetailActivity mActivity;

  GoodsDetailClickListener(GoodsDetailActivity_ViewBinding binding, GoodsDetailActivity activity) {
    mBinding = binding;
    mActivity = activity;
  }

  @Override
  public void doClick(View v) {
    mActivity.onViewClick(v);
  }
}
