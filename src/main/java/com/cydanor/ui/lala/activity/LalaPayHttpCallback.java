/*
 * Handles the server's reply to a payment request for an appointment order. On code 200 the body
 * is parsed again as the payment data for the method selected on screen. The Alipay sign goes to
 * payWithAlipay, and the WeChat fields are copied into a PayReq and sent through wxApi. Any other
 * code shows the server's msg, and network errors show the no-network text. The progress dialog is
 * dismissed on both the error and success paths.
 */
package com.cydanor.ui.lala.activity;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.lzy.okgo.request.base.Request;
import com.cydanor.R;
import com.cydanor.entity.AlipayData;
import com.cydanor.entity.WxPaySign;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpCallback;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.json.JSONException;
import org.json.JSONObject;

class LalaPayHttpCallback extends HttpCallback<String> {
    final LalaAppointmentOrderPayActivity activity;

    LalaPayHttpCallback(LalaAppointmentOrderPayActivity activity) { this.activity = activity; }

    @Override
    protected void onAfter(@Nullable String s, @Nullable Exception e) {
        super.onAfter(s, e);
    }

    @Override
    protected void onStart(Request response) {
        super.onStart(response);
    }

    @Override
    protected void onError(@Nullable String s, @Nullable Exception e) {
        super.onError(s, e);
        activity.progressDialog.dismiss();
        ToastUtil.showToastAlways(activity, activity.getString(R.string.no_net));
    }

    @Override
    protected void onSuccess(String response, @Nullable String msg) {
        super.onSuccess(response, msg);
        activity.progressDialog.dismiss();
        try {
            JSONObject obj = new JSONObject(response);
            // getInt throws JSONException when code is absent or not numeric, so that case also
            // ends in the catch.
            if (obj.getInt("code") == 200) {
                //调用支付宝
                if (activity.ivAli.isSelected()) {
                    // The parsed reply stays on the activity in alipayData.
                    activity.alipayData = new Gson().fromJson(response, AlipayData.class);
                    String sign = activity.alipayData.getData().getSign();
                    activity.payWithAlipay(sign);
                }
                //调用微信
                else if (activity.ivWechat.isSelected()) {
                    // The parsed reply stays on the activity in wxPaySign and is read for each
                    // PayReq field below.
                    activity.wxPaySign = new Gson().fromJson(response, WxPaySign.class);
                    PayReq request = new PayReq();
                    request.appId = activity.wxPaySign.getData().getAppid();
                    request.partnerId = activity.wxPaySign.getData().getPartnerid();
                    request.prepayId = activity.wxPaySign.getData().getPrepayid();
                    request.nonceStr = activity.wxPaySign.getData().getNoncestr();
                    // Appending "" turns the timestamp into the String that PayReq.timeStamp
                    // holds.
                    request.timeStamp = activity.wxPaySign.getData().getTimestamp() + "";
                    request.packageValue = activity.wxPaySign.getData().getPackageX();
                    request.sign = activity.wxPaySign.getData().getSign();
                    // sendReq only hands the request to WeChat. The outcome of the payment is not
                    // delivered to this callback.
                    activity.wxApi.sendReq(request);
                }
            } else {
                ToastUtil.showToastAlways(activity, obj.getString("msg"));
            }
        } catch (JSONException e) {
            // A malformed body or a missing code or msg key is logged and shown with the same text as
            // onError. The dialog is already dismissed by then.
            e.printStackTrace();
            ToastUtil.showToastAlways(activity, activity.getString(R.string.no_net));
        }
    }
}
