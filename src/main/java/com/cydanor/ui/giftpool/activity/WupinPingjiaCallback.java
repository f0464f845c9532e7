/*
 * Handles the reply to a WupinPingjiaActivity request. Both HttpCallback entry points cast the
 * object to String and call the superclass first. Code 200 posts a SwithMessage on the default
 * EventBus, shows msg and closes the activity, while other codes only show msg.
 */
package com.cydanor.ui.giftpool.activity;

import android.support.annotation.Nullable;

import com.cydanor.entity.SwithMessage;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class WupinPingjiaCallback extends HttpCallback {

    final WupinPingjiaActivity activity;

    WupinPingjiaCallback(final WupinPingjiaActivity activity) {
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
     * Errors get only the base handling, and no message is shown here.
     */
    @Override
    protected void onError(@Nullable String message, @Nullable Exception e) {
        super.onError(message, e);
    }

    protected void handleResponse(String body, @Nullable String extra) {
        super.onSuccess(body, extra);
        try {
            JSONObject jsonObject = new JSONObject(body);
            if (jsonObject.getInt("code") == 200) {
                // The event carries code 200, zero set to true and position 4 for SwithMessage
                // subscribers.
                SwithMessage swithMessage = new SwithMessage();
                swithMessage.setCode(200);
                swithMessage.setZero(true);
                swithMessage.setPosition(4);
                // The event is posted before msg is read, so a missing msg still sends it but
                // skips finish.
                org.greenrobot.eventbus.EventBus.getDefault().post(swithMessage);
                ToastUtil.showToastAlways(activity, jsonObject.getString("msg"));
                activity.finish();
            } else {
                ToastUtil.showToastAlways(activity, jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
