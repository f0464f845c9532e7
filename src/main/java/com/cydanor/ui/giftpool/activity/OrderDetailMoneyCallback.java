/*
 * Handles the reply to a request made from OrderDetailActivity before it opens cart confirmation.
 * Code 200 passes the data value, as a string, to openCartConfirm. Errors and failures get only
 * the HttpCallback default handling.
 */
package com.cydanor.ui.giftpool.activity;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class OrderDetailMoneyCallback extends HttpCallback {
    final OrderDetailActivity activity;

    OrderDetailMoneyCallback(final OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onError(@Nullable final String o, @Nullable final Exception ex) {
        handleError(o, ex);
    }

    protected void handleError(@Nullable final String message, @Nullable final Exception ex) {
        super.onError(message, ex);
    }

    @Override
    protected void onSuccess(final Object o, @Nullable final String extra) {
        handleSuccess((String) o, extra);
    }

    @Override
    protected void onStart(final com.lzy.okgo.request.base.Request request) {
        super.onStart(request);
    }


    @Override
    protected void onFailure(@Nullable final String message, @Nullable final Exception ex) {
        super.onFailure(message, ex);
    }

    /**
     * The HttpCallback default success handling runs first, then the body is parsed as JSON.
     */
    protected void handleSuccess(final String body, @Nullable final String extra) {
        super.onSuccess(body, extra);
        try {
            final JSONObject jsonObject = new JSONObject(body);
            switch (jsonObject.getInt("code")) {
                case 200:
                    final String data = jsonObject.getString("data");
                    // openCartConfirm receives data as returned by getString, so it is text
                    // whatever JSON type the server sent.
                    this.activity.openCartConfirm(data);
                    break;
                // Any other code toasts the server msg; a missing code, msg or data key throws
                // JSONException, which shows the network error.
                default:
                    ToastUtil.showToastAlways(this.activity, jsonObject.getString("msg"));
                    break;
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
            ToastUtil.showShortToast(this.activity, R.string.net_err);
        }
    }
}
