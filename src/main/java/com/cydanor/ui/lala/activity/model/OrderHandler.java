/*
 * Relays the order-list response to MyOrderApi.OrderCallback: describeError text on failure, and
 * the raw body on success.
 */
package com.cydanor.ui.lala.activity.model;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class OrderHandler extends StringCallback {
    final MyOrderApi.OrderCallback callback;

    OrderHandler(MyOrderApi.OrderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        callback.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        // The body is not checked for success here, and callback must be non-null.
        callback.onSuccess(response.body());
    }
}
