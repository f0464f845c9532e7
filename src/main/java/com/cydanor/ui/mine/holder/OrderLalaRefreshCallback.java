/*
 * HTTP callback for an OrderLalaHolder request that parses the string body as JSON with an integer
 * "code" and a string "msg". On code 200 it first posts a RefreshMessage with code 200 on the
 * default EventBus so subscribers can reload. Whatever the code, it then shows msg as a toast in
 * the holder's context. onBefore and onAfter only defer to HttpCallback.
 */
package com.cydanor.ui.mine.holder;

import android.support.annotation.Nullable;

import com.lzy.okgo.request.base.Request;
import com.cydanor.entity.RefreshMessage;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

class OrderLalaRefreshCallback extends HttpCallback<String> {


    final OrderLalaHolder holder;

    OrderLalaRefreshCallback(OrderLalaHolder orderLalaHolder) {
        holder = orderLalaHolder;
    }

    @Override
    protected void onAfter(@Nullable String response, @Nullable Exception e) {
        super.onAfter(response, e);
    }

    @Override
    protected void onBefore(Request response) {
        super.onBefore(response);
    }

    @Override
    protected void onSuccess(String s, @Nullable String e) {
        super.onSuccess(s, e);
        try {
            JSONObject jsonObject = new JSONObject(s);
            int code = jsonObject.getInt("code");
            if (code == 200) {
                RefreshMessage refreshMessage = new RefreshMessage();
                refreshMessage.setCode(200);
                EventBus.getDefault().post(refreshMessage);
                ToastUtil.showToastAlways(holder.context, jsonObject.getString("msg"));
            } else {
                ToastUtil.showToastAlways(holder.context, jsonObject.getString("msg"));
            }
        } catch (JSONException e1) {
            // A body that is not JSON or has no code ends here with no toast or event. A 200 reply
            // without msg still posts its event first.
            e1.printStackTrace();
        }
    }
}
