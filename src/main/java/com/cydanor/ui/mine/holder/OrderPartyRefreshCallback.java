/*
 * Handles the reply to a request started from OrderPartyHolder. After HttpCallback's own handling,
 * it reads code and msg from the JSON body and toasts through holder.context.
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

/**
 * Shows the server's msg in both cases. Only code 200 also sends a RefreshMessage with code 200
 * through EventBus.getDefault().b.
 */
class OrderPartyRefreshCallback extends HttpCallback<String> {

    final OrderPartyHolder holder;

    OrderPartyRefreshCallback(OrderPartyHolder holder) {
        this.holder = holder;
    }

    @Override
    protected void onResult(@Nullable String s, @Nullable Exception e) {
        super.onResult(s, e);
    }

    @Override
    protected void onStart(Request request) {
        super.onStart(request);
    }

    @Override
    protected void handleResponseBody(String body, @Nullable String response) {
        // Base handling happens first, whatever the body turns out to contain.
        super.handleResponseBody(body, response);
        try {
            // Invalid JSON or an absent code or msg field throws JSONException, which is printed
            // and swallowed, leaving no toast and no event.
            JSONObject object = new JSONObject(body);
            if (object.getInt("code") == 200) {
                RefreshMessage messageEvent = new RefreshMessage();
                messageEvent.setCode(200);
                // This is a non-sticky post, so only subscribers already registered receive the
                // refresh, and it is sent ahead of the toast.
                EventBus.getDefault().post(messageEvent);
                ToastUtil.showToastAlways(holder.context, object.getString("msg"));
            } else {
                ToastUtil.showToastAlways(holder.context, object.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
