/*
 * Hands an order-status reply to OrderStatusApi.OrderStatusCallback. Errors are mapped through
 * HttpCallbacks.describeError, and on success the raw body is passed through.
 */
package com.cydanor.ui.lala.activity.model;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class OrderStatusHandler extends StringCallback {
    final OrderStatusApi.OrderStatusCallback callback;

    OrderStatusHandler(OrderStatusApi.OrderStatusCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        callback.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        // The body is not checked here, and a null callback throws in either method.
        callback.onSuccess(response.body());
    }
}
