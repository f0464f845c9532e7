/*
 * Handles the result of a DialogUtil dialog tied to one goods item. On success it hides the
 * activity's loading indicator, then has the activity's presenter reload that item's detail by its
 * id and list position, tagged with the activity's TAG. Cancelling does nothing.
 */
package com.cydanor.ui.merchant.activity;

import android.support.annotation.Nullable;

import com.cydanor.entity.MerchantGoodsBean;
import com.cydanor.utils.DialogUtil.DialogCallback;

class GoodsDeleteCallback implements DialogCallback<String> {
  final GoodsManagerItemClickListener owner;

  final MerchantGoodsBean bean;

  final int position;

  GoodsDeleteCallback(GoodsManagerItemClickListener owner, MerchantGoodsBean bean, int position) {
    this.owner = owner;
    this.bean = bean;
    this.position = position;
  }

  @Override
  public void onSuccess(@Nullable String result) {
    owner.activity.hideLoading();
    owner.activity.mPresenter.loadGoodsDetail(owner.activity.TAG,bean.getId(),position);
  }

  @Override
  public void onCancel(@Nullable String result) {
  }
}
