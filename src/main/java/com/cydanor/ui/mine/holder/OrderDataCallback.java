/*
 * Parses an HTTP response body as JSON. When its code is 200, it passes the data string and the
 * stored position to the holder's openCheckout; otherwise it toasts the server's msg. A body that
 * is not valid JSON, or that lacks code, data or msg, falls into the catch, which prints the trace
 * and shows the net_err toast.
 */
package com.cydanor.ui.mine.holder;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class OrderDataCallback extends HttpCallback<String> {
    final OneOrderHolder orderHolder;
    final int position;

    OrderDataCallback(OneOrderHolder holder, int position) {
        this.orderHolder = holder;
        this.position = position;
    }

    @Override
    protected void handleResponseBody(String bodyString, @Nullable String url) {
        // The base class handles the body first, before any parsing here.
        super.handleResponseBody(bodyString, url);
        try {
            JSONObject object = new JSONObject(bodyString);
            int code = object.getInt("code");
            if (code == 200) {
                String data = object.getString("data");
                orderHolder.openCheckout(position, data);
            } else {
                ToastUtil.showToastAlways(orderHolder.context, object.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showShortToast(orderHolder.context, R.string.net_err);
        }
    }
}
