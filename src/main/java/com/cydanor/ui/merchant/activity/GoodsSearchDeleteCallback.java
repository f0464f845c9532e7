/*
 * Acts on the answer to the delete dialog opened by GoodsSearchItemClickListener. Confirming shows
 * the loading indicator and calls the presenter's loadGoodsDetail with the goods id and the row
 * position. Cancelling does nothing.
 */
package com.cydanor.ui.merchant.activity;

import android.support.annotation.Nullable;

import com.cydanor.entity.MerchantGoodsBean;
import com.cydanor.utils.DialogUtil;

class GoodsSearchDeleteCallback implements DialogUtil.DialogCallback<String> {
  final MerchantGoodsBean bean;

  final int position;

  final GoodsSearchItemClickListener outer;

  GoodsSearchDeleteCallback(GoodsSearchItemClickListener outer, MerchantGoodsBean bean, int position) {
    this.outer = outer;
    this.bean = bean;
    this.position = position;
  }

  @Override
  public void onSuccess(@Nullable String s) {
    outer.activity.showLoading();
    outer.activity.mPresenter.loadGoodsDetail(outer.activity.TAG, bean.getId(), position);
  }

  @Override
  public void onCancel(@Nullable String s) {
  }
}
