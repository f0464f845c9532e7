package com.cydanor.ui.giftpool.activity;

import android.support.annotation.Nullable;

import com.cydanor.entity.SwithMessage;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the result of an order action started from OrderDetailActivity. On success it builds a
 * switch message and closes the detail screen.
 */
class OrderActionCallback extends HttpCallback {
    final OrderDetailActivity activity;

    OrderActionCallback(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    /**
     * onAfter and onError pass straight through to the parent's onAfter. The cast requires a
     * String or null payload.
     */
    @Override
    protected void onAfter(@Nullable Object o, @Nullable Exception exc) {
        onError((String) o, exc);
    }

    protected void onError(@Nullable String str, @Nullable Exception exc) {
        super.onAfter(str, exc);
    }

    @Override
    protected void onSuccess(Object o, @Nullable String str2) {
        onSuccess((String) o, str2);
    }

    @Override
    protected void onStart(com.lzy.okgo.request.base.Request request) {
        super.onStart(request);
    }

    protected void onSuccess(String str, @Nullable String str2) {
        super.onSuccess(str, str2);
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.getInt("code") == 200) {
                // The server msg is shown on success and failure alike. Only on 200 is a message
                // with code 200, zero set and position 1 handed over before finish(), so the
                // screen closes only on success.
                ToastUtil.showToastAlways(this.activity, jSONObject.getString("msg"));
                SwithMessage swithMessage = new SwithMessage();
                swithMessage.setCode(200);
                swithMessage.setZero(true);
                swithMessage.setPosition(1);
                org.greenrobot.eventbus.EventBus.getDefault().post(swithMessage);
                this.activity.finish();
                return;
            }
            // On a non-200 code, and when JSON parsing fails, the detail screen stays open. Parse
            // errors show no toast at all.
            ToastUtil.showToastAlways(this.activity, jSONObject.getString("msg"));
        } catch (JSONException unused) {
        }
    }

    /**
     * Network errors get only the parent's handling.
     */
    @Override
    protected void onNetworkError(@Nullable String str, @Nullable Exception exc) {
        super.onNetworkError(str, exc);
    }
}
