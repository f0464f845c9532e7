/*
 * Receives the order-submission reply for the pay-type dialog and hides the loading indicator in
 * both outcomes. On success it parses the JSON according to payType: "1" as AlipayData and "2" as
 * WxPaySign. It then starts that payment and stores the order id in remark, which the later 273
 * message passes to the listener. Errors and unsuccessful replies show their message as a toast.
 */
package com.cydanor.dialog;

import android.support.annotation.Nullable;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.entity.AlipayData;
import com.cydanor.entity.WxPaySign;
import com.cydanor.ui.network.ShopApi;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.ResponseUtils;

class SelectPayTypeResultCallback implements ShopApi.ResultCallback {
    final SelectPayTypeDialog dialog;

    SelectPayTypeResultCallback(SelectPayTypeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onError(@Nullable String error) {
        dialog.hideLoading();
        ToastUtils.showShort(error);
    }

    @Override
    public void onSuccess(@Nullable String response) {
        dialog.hideLoading();
        if (ResponseUtils.isSuccess(response)) {
            LogUtil.logError(response);
            if ("1".equals(dialog.payType)) {
                AlipayData alipayData = new Gson().fromJson(response, AlipayData.class);
                dialog.startAlipay(alipayData);
                // remark is set only after the payment call returns; for a payType other than "1"
                // or "2" it keeps its earlier value.
                dialog.remark = alipayData.getData().getOrder_id();
            } else if ("2".equals(dialog.payType)) {
                WxPaySign wxPaySign = new Gson().fromJson(response, WxPaySign.class);
                dialog.startWechatPay(wxPaySign);
                dialog.remark = wxPaySign.getData().getOrder_id();
            }
            Log.i("aaa", "11 mOrderId : " + dialog.remark);
        } else {
            LogUtil.logError(response);
            ToastUtils.showShort(ResponseUtils.getMessage(response));
        }
    }
}
