/*
 * Stores the drink packages chosen in LaLaTaoChanDialog on the activity and totals their prices.
 */
package com.cydanor.ui.lala.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.entity.ShareGoodsInfoBean;
import com.cydanor.ui.entertainment.window.LaLaTaoChanDialog;

import java.util.ArrayList;

class LalaTaoChanSelectListener implements LaLaTaoChanDialog.TaoChanSelectListener {
  final ShareGoodsResponseCallback callback;

  LalaTaoChanSelectListener(ShareGoodsResponseCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onSelected(ArrayList<ShareGoodsInfoBean> goods) {
    // The selection is stored before the check, so an empty or null choice also replaces the
    // earlier list.
    callback.activity.goodsInfos = goods;
    if (callback.activity.goodsInfos == null || callback.activity.goodsInfos.isEmpty()) {
      ToastUtils.showShort("请选择酒水套餐");
      return;
    }
    // Reset, then summed; for example, prices 88 and 120 give 208. The empty case returns above
    // and leaves the old total unchanged.
    callback.activity.totalPrice = 0f;
    for (ShareGoodsInfoBean bean : callback.activity.goodsInfos) {
      callback.activity.totalPrice += bean.getPrice();
    }
  }
}
