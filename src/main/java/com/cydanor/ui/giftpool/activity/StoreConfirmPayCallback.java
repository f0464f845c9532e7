/*
 * Handles the payment request for StoreConfirmOrderActivity and keeps the activity's progress
 * dialog up from onStart until the request ends. On a 200 reply the payment path is chosen by the
 * selected icon, checked in the order Alipay, WeChat, balance. Alipay parses the body into
 * AlipayData and passes its sign to aliPay. WeChat copies the WxPaySign fields into a PayReq sent
 * through the activity's API object. Balance toasts msg and schedules message 273 on
 * finishHandler.
 */
package com.cydanor.ui.giftpool.activity;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.AlipayData;
import com.cydanor.entity.WxPaySign;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpCallback;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.json.JSONException;
import org.json.JSONObject;

//获取支付
class StoreConfirmPayCallback extends HttpCallback<String> {

    final StoreConfirmOrderActivity activity;

    StoreConfirmPayCallback(StoreConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onAfter(@Nullable String response, @Nullable Exception e) {

        super.onAfter(response, e);
        // The dialog is dismissed here, in onError and in onSuccess, so it closes on each of these
        // paths.
        activity.progressDialog.dismiss();

    }

    @Override
    protected void onStart(com.lzy.okgo.request.base.Request request) {
        super.onStart(request);
        activity.progressDialog.show(activity.getString(R.string.payments));
    }

    @Override
    protected void onError(@Nullable String response, @Nullable Exception e) {
        super.onError(response, e);
        activity.progressDialog.dismiss();
    }

    @Override
    protected void onSuccess(String response, @Nullable String exception) {
        super.onSuccess(response, exception);
        activity.progressDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("code");
            if (code == 200) {
                // If none of the three icons is selected, a 200 reply does nothing more.
                if (activity.ivAli.isSelected()) {
                    activity.alipayData = new Gson().fromJson(response, AlipayData.class);
                    final String orderInfo = activity.alipayData.getData().getSign();
                    activity.aliPay(orderInfo);
                } else if (activity.ivWechat.isSelected()) {

                    activity.wxPaySign = new Gson().fromJson(response, WxPaySign.class);
                    PayReq request = new PayReq();
                    request.appId = activity.wxPaySign.getData().getAppid();
                    request.partnerId = activity.wxPaySign.getData().getPartnerid();
                    request.prepayId = activity.wxPaySign.getData().getPrepayid();
                    request.nonceStr = activity.wxPaySign.getData().getNoncestr();
                    // Appending an empty string converts the timestamp to the String that
                    // PayReq.timeStamp holds.
                    request.timeStamp = activity.wxPaySign.getData().getTimestamp() + "";
                    request.packageValue = activity.wxPaySign.getData().getPackageX();
                    request.sign = activity.wxPaySign.getData().getSign();
                    activity.wxApi.sendReq(request);
                } else if (activity.ivYue.isSelected()) {
                    ToastUtil.showToastAlways(activity, jsonObject.getString("msg"));
                    // Balance payment does not go through an external SDK, so success is signalled
                    // by message 273 half a second later.
                    activity.finishHandler.sendEmptyMessageDelayed(273, 500L);
                }
            } else {
                // Only a msg of exactly "wrong payment password" changes any state, storing data
                // as the activity's order number; any other non-200 reply shows nothing.
                if (jsonObject.getString("msg").equals("支付密码错误")) {
                    activity.orderNo = jsonObject.getString("data");
                }
            }

        } catch (JSONException e) {
            // JSON errors are printed and shown to the user. The dialog was already dismissed above.
            e.printStackTrace();
            ToastUtil.showToastAlways(activity, activity.getString(R.string.payment_failed));
        }
    }

}
