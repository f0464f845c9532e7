/*
 * Sends a confirmed shelf change for one search row to the presenter. It passes the status
 * opposite to the bean's current one, together with the row position.
 */
package com.cydanor.ui.merchant.activity;

import android.support.annotation.Nullable;

import com.cydanor.entity.MerchantGoodsBean;
import com.cydanor.utils.DialogUtil;

class GoodsShelfCallback implements DialogUtil.DialogCallback<String> {
  final MerchantGoodsBean bean;

  final int position;

  final GoodsSearchItemClickListener outer;

  GoodsShelfCallback(GoodsSearchItemClickListener outer, MerchantGoodsBean bean, int position) {
    this.outer = outer;
    this.bean = bean;
    this.position = position;
  }

  @Override
  public void onSuccess(@Nullable String s) {
    // Loading is shown only for statuses 1 and 2, the same cases that send a request, so no other
    // status turns it on.
    if (bean.getStatus() == 1 || bean.getStatus() == 2) {
      outer.activity.showLoading();
    }
    // Status 1 is sent as 2 and 2 as 1. Any other status sends no request and shows no loading
    // indicator.
    if (bean.getStatus() == 1) {
      outer.activity.mPresenter.updateStatus(outer.activity.TAG, bean.getId(), 2, position);
    } else if (bean.getStatus() == 2) {
      outer.activity.mPresenter.updateStatus(outer.activity.TAG, bean.getId(), 1, position);
    }
  }

  @Override
  public void onCancel(@Nullable String s) {
  }
}
