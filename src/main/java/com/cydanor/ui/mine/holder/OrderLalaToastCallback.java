/*
 * HTTP callback for an OrderLalaHolder request that only reports the outcome. It parses the body
 * as JSON and shows its "msg" string as a toast in the holder's context, whatever the "code" is,
 * and posts no event. onBefore and onAfter defer to HttpCallback.
 */
package com.cydanor.ui.mine.holder;

import android.support.annotation.Nullable;

import com.lzy.okgo.request.base.Request;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class OrderLalaToastCallback extends HttpCallback<String> {

    final OrderLalaHolder holder;

    OrderLalaToastCallback(OrderLalaHolder orderLalaHolder) {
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
                ToastUtil.showToastAlways(holder.context, jsonObject.getString("msg"));
            } else {
                ToastUtil.showToastAlways(holder.context, jsonObject.getString("msg"));
            }
        } catch (JSONException e1) {
            // Bodies that are not JSON or lack code or msg show nothing to the user.
            e1.printStackTrace();
        }
    }
}
