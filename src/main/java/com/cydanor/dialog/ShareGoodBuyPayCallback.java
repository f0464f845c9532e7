/*
 * Handles the shop API's reply to a payment-order request for ShareGoodBuyDialog, dismissing the
 * loading indicator on both paths. An accepted reply is parsed with Gson into AlipayData or
 * WxPaySign, chosen by the dialog's payType, and handed to the matching pay method; a rejected
 * reply toasts its message.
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

class ShareGoodBuyPayCallback implements ShopApi.ResultCallback {
    final ShareGoodBuyDialog dialog;

    ShareGoodBuyPayCallback(ShareGoodBuyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onError(@Nullable String json) {
        dialog.dismissLoading();
        ToastUtils.showShort(json);
    }

    @Override
    public void onSuccess(@Nullable String json) {
        dialog.dismissLoading();
        if (ResponseUtils.isSuccess(json)) {
            LogUtil.logError(json);
            // payType "1" goes to payWithAlipay and "2" to payWithWechat; any other value parses
            // nothing and starts no payment.
            if ("1".equals(dialog.payType)) {
                AlipayData alipayData = new Gson().fromJson(json, AlipayData.class);
                dialog.payWithAlipay(alipayData);
            } else if ("2".equals(dialog.payType)) {
                WxPaySign wxPaySign = new Gson().fromJson(json, WxPaySign.class);
                dialog.payWithWechat(wxPaySign);

            }
        } else {
            LogUtil.logError(json);
            ToastUtils.showShort(ResponseUtils.getMessage(json));
        }
    }
}
