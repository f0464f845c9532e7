/*
 * Handles the response to an order action for OrderDetailActivity. The Object callbacks cast the
 * body to String and reach the String overloads, and the success overload calls the base handler
 * first. On code 200 it toasts the server msg, posts a SwithMessage with code 200, zero set and
 * position 1 on the default EventBus, then finishes the activity. Other codes only toast msg, and
 * JSON errors are swallowed.
 */
package com.cydanor.ui.giftpool.activity;

import android.support.annotation.Nullable;

import com.cydanor.entity.SwithMessage;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class OrderActionCallback extends HttpCallback {
    final OrderDetailActivity activity;

    OrderActionCallback(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    @Override
    protected void onAfter(@Nullable Object o, @Nullable Exception exc) {
        onError((String) o, exc);
    }

    protected void onError(@Nullable String body, @Nullable Exception exc) {
        super.onAfter(body, exc);
    }

    @Override
    protected void onSuccess(Object o, @Nullable String extra) {
        onSuccess((String) o, extra);
    }

    @Override
    protected void onStart(com.lzy.okgo.request.base.Request request) {
        super.onStart(request);
    }

    protected void onSuccess(String body, @Nullable String extra) {
        super.onSuccess(body, extra);
        try {
            JSONObject json = new JSONObject(body);
            if (json.getInt("code") == 200) {
                ToastUtil.showToastAlways(this.activity, json.getString("msg"));
                SwithMessage swithMessage = new SwithMessage();
                swithMessage.setCode(200);
                swithMessage.setZero(true);
                swithMessage.setPosition(1);
                // A plain post reaches only subscribers already registered, unlike the sticky post
                // in ZhifuSuccessActivity.
                org.greenrobot.eventbus.EventBus.getDefault().post(swithMessage);
                this.activity.finish();
                return;
            }
            ToastUtil.showToastAlways(this.activity, json.getString("msg"));
        } catch (JSONException unused) {
        }
    }

    @Override
    protected void onNetworkError(@Nullable String message, @Nullable Exception exc) {
        super.onNetworkError(message, exc);
    }
}
