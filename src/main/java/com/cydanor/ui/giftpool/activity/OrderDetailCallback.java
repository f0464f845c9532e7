/*
 * Handles the reply to an HTTP request made for OrderDetailActivity by parsing the body as JSON
 * and toasting its msg whatever the code is. Only a code of 200 also posts a SwithMessage on the
 * default EventBus, with code 200 and zeroDelete set, so that subscribers elsewhere can react. The
 * onStart, onAfter and onError overrides only defer to HttpCallback.
 */
package com.cydanor.ui.giftpool.activity;

import android.support.annotation.Nullable;

import com.cydanor.entity.SwithMessage;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

class OrderDetailCallback extends HttpCallback<String> {

    final OrderDetailActivity activity;

    OrderDetailCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onAfter(@Nullable String response, @Nullable Exception e) {

        super.onAfter(response, e);

    }

    @Override
    protected void onStart(com.lzy.okgo.request.base.Request request) {
        super.onStart(request);
    }

    @Override
    protected void onError(@Nullable String response, @Nullable Exception e) {
        super.onError(response, e);
    }

    @Override
    protected void onSuccess(String response, @Nullable String exception) {
        super.onSuccess(response, exception);
        try {
            JSONObject jsonObject = new JSONObject(response);
            // getInt and getString throw JSONException when a key is missing or has the wrong
            // type; the catch below only prints it, so no toast appears.
            int code = jsonObject.getInt("code");
            if (code == 200) {
                ToastUtil.showToastAlways( activity,jsonObject.getString("msg"));
                SwithMessage message=new SwithMessage();
                message.setCode(200);
                message.setZeroDelete(true);
                EventBus.getDefault().post(message);

            } else {
                ToastUtil.showToastAlways(activity,jsonObject.getString("msg"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
