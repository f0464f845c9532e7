/*
 * Handles the response to an order status change request. It toasts msg for any code; on code 200
 * it also posts a SwithMessage with code 200, position 1 and zero set on the default EventBus.
 */
package com.cydanor.ui.mine.holder;

import android.support.annotation.Nullable;

import com.cydanor.entity.SwithMessage;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

class OrderStatusCallback extends HttpCallback<String> {
    @Override
    protected void handleResponseBody(String bodyString, @Nullable String url) {
        super.handleResponseBody(bodyString, url);
        try {
            JSONObject object = new JSONObject(bodyString);
            int code = object.getInt("code");
            // Unlike the delete and remove callbacks, no entry is taken out of orders here; only
            // the message is posted.
            if (code == 200) {
                ToastUtil.showToastAlways(orderHolder.context, object.getString("msg"));
                SwithMessage switchMessage = new SwithMessage();
                switchMessage.setCode(200);
                switchMessage.setPosition(1);
                switchMessage.setZero(true);
                EventBus.getDefault().post(switchMessage);
            } else {
                ToastUtil.showToastAlways(orderHolder.context, object.getString("msg"));
            }
        } catch (JSONException e) {
            // malformed responses are ignored
        }
    }

    OrderStatusCallback(OneOrderHolder orderHolder) {
        this.orderHolder = orderHolder;
    }

    /**
     * Only the holder's context is read here, for the toasts.
     */
    final OneOrderHolder orderHolder;
}
