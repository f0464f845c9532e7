/*
 * Handles the reply to a CartConfirmOrderActivity request, typed as HttpCallback<String> so the
 * body needs no cast. Code 200 hands the activity's params to postPayment. Any other code or an
 * unreadable body shows a message and posts message 546 to paymentHandler after 500 ms.
 */
package com.cydanor.ui.giftpool.activity;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class CartConfirmStringCallback extends HttpCallback<String> {

    final CartConfirmOrderActivity activity;

    CartConfirmStringCallback(final CartConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onAfter(@Nullable String body, @Nullable Exception e) {
        super.onAfter(body, e);
    }

    @Override
    protected void a(com.lzy.okgo.request.base.Request response)
    {
        super.a(response);
    }

    /**
     * super.onSuccess runs before parsing, so base handling is done even when the body turns out
     * not to be JSON.
     */
    @Override
    protected void onSuccess(String body, @Nullable String extra) {
        super.onSuccess(body, extra);
        try {
            JSONObject jsonObject = new JSONObject(body);
            int code = jsonObject.getInt("code");
            if (code == 200) {
                activity.postPayment(activity.params);
            } else {
                // If "msg" is missing, the JSONException skips the delayed message below; the catch sends it instead.
                ToastUtil.showToastAlways(activity, jsonObject.getString("msg"));
                activity.paymentHandler.sendEmptyMessageDelayed(546, 500L);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showToastAlways(activity, activity.getString(R.string.payment_failed));
            activity.paymentHandler.sendEmptyMessageDelayed(546, 500L);
        }
    }
}
