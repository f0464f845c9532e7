/*
 * Handles the reply to an order confirmation request from CartConfirmOrderActivity. Both
 * HttpCallback entry points cast the incoming object to String and go through a helper that calls
 * the superclass first, so base handling runs before this class acts. On code 200 the batch order
 * number from data is stored and payment starts, and other outcomes show a message.
 */
package com.cydanor.ui.giftpool.activity;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class CartConfirmCallback extends HttpCallback {

    final CartConfirmOrderActivity activity;

    CartConfirmCallback(final CartConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onAfter(@Nullable Object t, @Nullable Exception e) {
        onStringSuccess((String) t, e);
    }

    protected void onStringSuccess(@Nullable String body, @Nullable Exception e) {
        super.onAfter(body, e);
    }

    @Override
    protected void onSuccess(Object o, @Nullable String extra) {
        handleResponse((String) o, extra);
    }

    @Override
    protected void a(com.lzy.okgo.request.base.Request response)
    {
        super.a(response);
    }

    /**
     * Any network error shows the no_net text after the base handling.
     */
    @Override
    protected void onError(@Nullable String message, @Nullable Exception e) {
        super.onError(message, e);
        ToastUtil.showToastAlways(activity, activity.getString(R.string.no_net));
    }

    protected void handleResponse(String body, @Nullable String extra) {
        super.onSuccess(body, extra);
        try {
            JSONObject jsonObject = new JSONObject(body);
            int code = jsonObject.getInt("code");
            if (code == 200) {
                // isPay is set before "data" is read. If "data" is missing, isPay stays true but
                // payOrder is never called.
                activity.isPay = true;
                activity.batchOrderNo = jsonObject.getString("data");
                activity.payOrder(activity.batchOrderNo);
            } else {
                ToastUtil.showToastAlways(activity, jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            ToastUtil.showToastAlways(activity, activity.getString(R.string.no_net));
        }
    }
}
