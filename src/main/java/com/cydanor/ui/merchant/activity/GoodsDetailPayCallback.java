/*
 * Reacts to the buy-type dialog. Dismissing it shows a failure toast, and paying shows the
 * activity's success dialog. In both cases the dialog is closed after the activity or toast has
 * been handled.
 */
package com.cydanor.ui.merchant.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.dialog.SelectBuyTypeDialog;

class GoodsDetailPayCallback implements SelectBuyTypeDialog.BuyTypeListener {
  final GoodsDetailActivity mActivity;

  final SelectBuyTypeDialog mDialog;

  GoodsDetailPayCallback(GoodsDetailActivity activity, SelectBuyTypeDialog dialog) {
    mActivity = activity;
    mDialog = dialog;
  }

  @Override
  public void onDismiss() {
    ToastUtils.a("支付失败!");
    mDialog.dismiss();
  }

  @Override
  public void onPay() {
    mActivity.showPaySuccessDialog();
    mDialog.dismiss();
  }
}
