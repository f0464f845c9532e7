/*
 * Handles HTTP results for GoodsDetailActivity. Error, failure and the request hook pass straight
 * through to HttpCallback. Success first runs the base handling, then shows the server's message
 * as a toast on the activity.
 */
package com.cydanor.ui.giftpool.activity;

import android.support.annotation.Nullable;

import com.lzy.okgo.request.base.Request;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class GoodsDetailCallback extends HttpCallback {
    final GoodsDetailActivity activity;

    GoodsDetailCallback(GoodsDetailActivity goodsDetailActivity) {
        this.activity = goodsDetailActivity;
    }

    @Override
    protected void onError(@Nullable String obj, @Nullable Exception exc) {
        handleError((String) obj, exc);
    }

    /**
     * Reached only through onError and adds nothing to the base behaviour, so error handling stays
     * exactly that of HttpCallback.
     */
    protected void handleError(@Nullable String message, @Nullable Exception exc) {
        super.onError(message, exc);
    }

    @Override
    protected void onSuccess(Object obj, @Nullable String extra) {
        showResponseMessage((String) obj, extra);
    }

    @Override
    protected void a(Request request) {
        super.a(request);
    }

    @Override
    protected void onFailure(@Nullable String message, @Nullable Exception exc) {
        super.onFailure(message, exc);
    }

    /**
     * The base onSuccess runs before parsing. The toast shows "msg" whether or not "code" is 200,
     * and a body that is not JSON or lacks either key shows no toast.
     */
    protected void showResponseMessage(String body, @Nullable String extra) {
        super.onSuccess(body, extra);
        try {
            JSONObject json = new JSONObject(body);
            if (json.getInt("code") == 200) {
                ToastUtil.showToastAlways(this.activity, json.getString("msg"));
                return;
            }
            ToastUtil.showToastAlways(this.activity, json.getString("msg"));
        } catch (JSONException e) {
        }
    }
}
