/*
 * Handles the response to a delete request for one entry of the holder's orders list. The
 * constructor captures that entry by position, so it must be built while the position is still
 * valid. On code 200 it toasts msg, removes the captured entry and posts a SwithMessage with code
 * 200 and zeroDelete set; other codes only toast msg. A JSON parse error is printed and no toast
 * is shown.
 */
package com.cydanor.ui.mine.holder;

import android.support.annotation.Nullable;

import com.cydanor.entity.SwithMessage;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

class OrderDeleteCallback extends HttpCallback<String> {
    @Override
    protected void handleResponseBody(String bodyString, @Nullable String url) {
        super.handleResponseBody(bodyString, url);
        try {
            JSONObject object = new JSONObject(bodyString);
            int code = object.getInt("code");
            if (code == 200) {
                ToastUtil.showToastAlways(orderHolder.context, object.getString("msg"));
                // order is the entry captured at request time, so later changes to orders do not
                // shift which entry is removed.
                orderHolder.orders.remove(order);
                SwithMessage switchMessage = new SwithMessage();
                switchMessage.setCode(200);
                switchMessage.setZeroDelete(true);
                EventBus.getDefault().post(switchMessage);
            } else {
                ToastUtil.showToastAlways(orderHolder.context, object.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    OrderDeleteCallback(OneOrderHolder orderHolder, int position) {
        this.orderHolder = orderHolder;
        this.position = position;
        // orders.get throws if position is outside the list at construction time.
        this.order = orderHolder.orders.get(position);
    }

    final OneOrderHolder orderHolder;
    final int position;
    private final Object order;
}
