/*
 * Handles the server reply to a payment order request: it clears the loading indicator, then
 * either starts the chosen payment flow or shows a toast.
 */
package com.cydanor.ui.entertainment.window;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.entity.AlipayData;
import com.cydanor.entity.WxPaySign;
import com.cydanor.ui.network.ShopApi;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.ResponseUtils;

class LivePresentPayCallback implements ShopApi.ResultCallback {
  final LivePresentWindow window;

  LivePresentPayCallback(LivePresentWindow window) {
    this.window = window;
  }

  @Override
  public void onError(@Nullable String message) {
    // Loading is dismissed first on both the error and success paths.
    this.window.dismissLoading();
    ToastUtils.showShort(message);
  }

  @Override
  public void onSuccess(@Nullable String response) {
    this.window.dismissLoading();
    if (ResponseUtils.isSuccess(response)) {
      LogUtil.logError(response);
      // payType "1" parses the response as AlipayData and calls launchAlipay, "2" parses WxPaySign
      // and calls launchWechatPay; any other value does nothing.
      if ("1".equals(this.window.payType)) {
        AlipayData alipayData = new Gson().fromJson(response, AlipayData.class);
        this.window.launchAlipay(alipayData);
      } else {
        if ("2".equals(this.window.payType)) {
          WxPaySign wxPaySign = new Gson().fromJson(response, WxPaySign.class);
          this.window.launchWechatPay(wxPaySign);
        }
      }
    } else {
      // Non-success replies show the message extracted from the response.
      LogUtil.logError(response);
      ToastUtils.showShort(ResponseUtils.getMessage(response));
    }
  }
}
