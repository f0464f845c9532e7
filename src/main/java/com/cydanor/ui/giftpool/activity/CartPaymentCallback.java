/*
 * Handles the server reply to a cart payment request. It dismisses progressDialog on success and
 * on failure. For code 200 it starts payment by whichever method icon is selected: Alipay with the
 * returned sign, WeChat with a PayReq built from the reply, or balance, which schedules the
 * success message at once. Other codes toast the server msg, and an unparsable reply toasts
 * payment failure.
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

class CartPaymentCallback extends HttpCallback {
    final CartConfirmOrderActivity activity;

    CartPaymentCallback(final CartConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onError(@Nullable final String o, @Nullable final Exception ex) {
        handleError((String) o, ex);
    }

    protected void handleError(@Nullable final String message, @Nullable final Exception ex) {
        super.onError(message, ex);
    }

    @Override
    protected void onSuccess(final Object o, @Nullable final String extra) {
        handleSuccess((String) o, extra);
    }

    @Override
    protected void onStart(final com.lzy.okgo.request.base.Request request) {
        super.onStart(request);
    }


    @Override
    protected void onFailure(@Nullable final String message, @Nullable final Exception ex) {
        super.onFailure(message, ex);
        // The dialog is dismissed before the no-network toast, so the screen is usable again right
        // away.
        this.activity.progressDialog.dismiss();
        ToastUtil.showToastAlways(this.activity, this.activity.getString(R.string.no_net));
    }

    protected void handleSuccess(final String body, @Nullable final String extra) {
        super.onSuccess(body, extra);
        this.activity.progressDialog.dismiss();
        try {
            final JSONObject jsonObject = new JSONObject(body);
            switch (jsonObject.getInt("code")) {
                case 200:
                    // The checks run in the order Alipay, WeChat, balance, so the first selected
                    // icon wins. If none is selected, a 200 reply does nothing further.
                    if (this.activity.ivAli.isSelected()) {
                        this.activity.alipayData = new Gson().fromJson(body, AlipayData.class);
                        // The reply is kept in alipayData on the activity, and its data.sign is
                        // the order string handed to payWithAlipay.
                        final String sign = this.activity.alipayData.getData().getSign();
                        this.activity.payWithAlipay(sign);
                    } else if (this.activity.ivWechat.isSelected()) {
                        this.activity.wxPaySign = new Gson().fromJson(body, WxPaySign.class);
                        final PayReq payReq = new PayReq();
                        payReq.appId = this.activity.wxPaySign.getData().getAppid();
                        payReq.partnerId = this.activity.wxPaySign.getData().getPartnerid();
                        payReq.prepayId = this.activity.wxPaySign.getData().getPrepayid();
                        payReq.nonceStr = this.activity.wxPaySign.getData().getNoncestr();
                        // PayReq.timeStamp is a String, so the numeric timestamp from the reply is
                        // converted to text.
                        payReq.timeStamp = this.activity.wxPaySign.getData().getTimestamp() + "";
                        payReq.packageValue = this.activity.wxPaySign.getData().getPackageX();
                        payReq.sign = this.activity.wxPaySign.getData().getSign();
                        // sendReq passes the filled request to the WeChat SDK, which takes over
                        // the payment.
                        this.activity.wxApi.sendReq(payReq);
                    } else if (this.activity.ivYue.isSelected()) {
                        ToastUtil.showToastAlways(activity, jsonObject.getString("msg"));
                        // A 200 reply for balance payment needs no SDK step. The code 0x111 is
                        // scheduled on paymentHandler after 500 ms, the same code CartPayHandler
                        // sends after an Alipay success.
                        this.activity.paymentHandler.sendEmptyMessageDelayed(0x111, 500);
                    }
                    break;
                default:
                    ToastUtil.showToastAlways(this.activity, jsonObject.getString("msg"));
                    // When msg equals this particular server text, the data value is kept in
                    // extraNote. If data is missing, getString throws and control moves to the
                    // catch.
                    if (jsonObject.getString("msg").equals("支付密码错误")) {
                        this.activity.extraNote = jsonObject.getString("data");
                    }
                    break;
            }
        } catch (JSONException ex) {
            // A malformed body, or a missing code or msg, ends here with a payment-failed toast.
            ex.printStackTrace();
            ToastUtil.showToastAlways(this.activity, this.activity.getString(R.string.payment_failed));
        }
    }
}
