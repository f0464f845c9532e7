/*
 * Handles the category reply: a body whose "code" is 200 is parsed with Gson, and its list goes to
 * GiftPoolActivity.initSortPages to build the category pages. Like CartPayCallback, it extends the
 * raw HttpCallback and casts the Object values to String before forwarding them.
 */
package com.cydanor.ui.giftpool.activity;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.GoodsSortEntity;
import com.cydanor.utils.http.HttpCallback;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class GoodsSortCallback extends HttpCallback {
    final GiftPoolActivity activity;

    GoodsSortCallback(GiftPoolActivity giftPoolActivity) {
        activity = giftPoolActivity;
    }

    @Override
    protected void onAfter( @Nullable Object o, @Nullable Exception e) {
        dispatchAfter((String)o, e);
    }

    protected void dispatchAfter(@Nullable String body, @Nullable Exception e) {
        super.onAfter(body, e);
    }

    @Override
    protected void onSuccess(Object o, @Nullable String extra) {
        // This resolves to the onSuccess(String, String) overload below, not to itself.
        onSuccess((String)o, extra);
    }

    @Override
    protected void onStart(com.lzy.okgo.request.base.Request request) {
        super.onStart(request);
    }

    @Override
    protected void onFailure(@Nullable String message, @Nullable Exception e) {
        // Unlike the cart callback, a failed category request shows no toast.
        super.onFailure(message, e);
    }

    protected void onSuccess(String body, @Nullable String extra) {
        super.onSuccess(body, extra);
        // A parse error or a code other than 200 leaves the current pages as they are and logs
        // nothing.
        try {
            JSONObject object = new JSONObject(body);
            if (object.getInt("code") == 200) {
                GoodsSortEntity entity = new Gson().fromJson(body, GoodsSortEntity.class);
                List<GoodsSortEntity.DataBean> data = entity.getData();
                activity.initSortPages(data);
            }
        } catch (JSONException e1) {
        }
    }

}
