/*
 * Handles the response to a removal request for one entry of the holder's orders list, captured by
 * position at construction. On code 200 it toasts msg, removes that entry and posts two EventBus
 * messages, a SwithMessage and then a ConfirmMessage, both with code 200 and position 4. Other
 * codes only toast msg, and a JSON error is printed without a toast.
 */
package com.cydanor.ui.mine.holder;

import android.support.annotation.Nullable;

import com.cydanor.entity.ConfirmMessage;
import com.cydanor.entity.SwithMessage;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

class OrderRemoveCallback extends HttpCallback<String> {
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
                switchMessage.setPosition(4);
                // The tab flags depend on the holder's mPosition. A value of 0 sets zeroDelete and
                // three, 3 sets zero and threeDelete, and any other value sends only code and
                // position.
                if (orderHolder.mPosition == 0) {
                    switchMessage.setZeroDelete(true);
                    switchMessage.setThree(true);
                } else if (orderHolder.mPosition == 3) {
                    switchMessage.setZero(true);
                    switchMessage.setThreeDelete(true);
                }
                EventBus.getDefault().post(switchMessage);

                // Sent as a separate event, so subscribers to ConfirmMessage learn of the removal
                // without handling SwithMessage.
                ConfirmMessage confirmMessage = new ConfirmMessage();
                confirmMessage.setCode(200);
                confirmMessage.setPosition(4);
                EventBus.getDefault().post(confirmMessage);
            } else {
                ToastUtil.showToastAlways(orderHolder.context, object.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    OrderRemoveCallback(OneOrderHolder orderHolder, int position) {
        this.orderHolder = orderHolder;
        this.position = position;
        this.order = orderHolder.orders.get(position);
    }

    final OneOrderHolder orderHolder;
    final int position;
    private final Object order;
}
