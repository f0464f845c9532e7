package com.cydanor.ui.giftpool.activity;

import android.support.annotation.Nullable;

import com.lzy.okgo.request.base.Request;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Casts response bodies to String, so a body of any other type throws ClassCastException.
 */
class GoodsDetailCallback extends HttpCallback {
    final GoodsDetailActivity activity;

    GoodsDetailCallback(GoodsDetailActivity goodsDetailActivity) {
        this.activity = goodsDetailActivity;
    }

    @Override
    protected void onError(@Nullable String obj, @Nullable Exception exc) {
        handleError((String) obj, exc);
    }

    protected void handleError(@Nullable String str, @Nullable Exception exc) {
        super.onError(str, exc);
    }

    @Override
    protected void onSuccess(Object obj, @Nullable String str) {
        showResponseMessage((String) obj, str);
    }

    @Override
    protected void a(Request request) {
        super.a(request);
    }

    @Override
    protected void onFailure(@Nullable String str, @Nullable Exception exc) {
        super.onFailure(str, exc);
    }

    /**
     * Runs the superclass success handling first. It toasts "msg" whatever the code is, and a body
     * that fails to parse as JSON, or has no "code" or "msg", shows nothing.
     */
    protected void showResponseMessage(String str, @Nullable String str2) {
        super.onSuccess(str, str2);
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.getInt("code") == 200) {
                ToastUtil.showToastAlways(this.activity, jSONObject.getString("msg"));
                return;
            }
            ToastUtil.showToastAlways(this.activity, jSONObject.getString("msg"));
        } catch (JSONException e) {
        }
    }
}
