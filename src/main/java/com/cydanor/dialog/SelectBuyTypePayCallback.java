/*
 * Handles the shop API's order reply for the buy dialog. It hides the loading view first. On
 * success it parses the body for the chosen pay type and starts that payment; otherwise it shows
 * the error in a toast.
 */
package com.cydanor.dialog;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.entity.AlipayData;
import com.cydanor.entity.WxPaySign;
import com.cydanor.ui.network.ShopApi;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.ResponseUtils;

class SelectBuyTypePayCallback implements ShopApi.ResultCallback {
  final SelectBuyTypeDialog dialog;

  SelectBuyTypePayCallback(SelectBuyTypeDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onError(@Nullable String msg) {
    dialog.hideLoading();
    ToastUtils.showShort(msg);
  }

  @Override
  public void onSuccess(@Nullable String response) {
    dialog.hideLoading();
    if (ResponseUtils.isSuccess(response)) {
      LogUtil.logError(response);
      // payType "1" parses an AlipayData and "2" a WxPaySign; any other value only logs the
      // successful reply.
      if ("1".equals(dialog.payType)){
        AlipayData alipayData = new Gson().fromJson(response, AlipayData.class);
        dialog.startAlipay(alipayData);
      }else if ("2".equals(dialog.payType)){
        WxPaySign wxPaySign = new Gson().fromJson(response, WxPaySign.class);
        dialog.startWechatPay(wxPaySign);
      }
    } else {
      LogUtil.logError(response);
      // A failed reply still arrives in onSuccess; its message is pulled from the body for the
      // toast.
      String error = ResponseUtils.getMessage(response);
      ToastUtils.showShort(error);
    }
  }
}
