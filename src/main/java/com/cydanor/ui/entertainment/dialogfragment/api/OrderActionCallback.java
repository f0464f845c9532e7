/*
 * Bridges OkGo's string result for a fetchOrderByIds request to an OrderApi.OrderListener, turning
 * Response objects into plain strings.
 */
package com.cydanor.ui.entertainment.dialogfragment.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * Result callback for fetchOrderByIds: describeError goes to onFailure, response.body() to onSuccess
 * unchecked.
 */
final class OrderActionCallback extends StringCallback {
    /**
     * The listener must not be null, because neither method checks it.
     */
    final OrderApi.OrderListener listener;

    OrderActionCallback(OrderApi.OrderListener listener) {
        this.listener = listener;
    }


    @Override
    public void onError(Response<String> response) {
        listener.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        // A body that reports a server-side error still arrives here, so listeners must inspect
        // it.
        listener.onSuccess(response.body());
    }
}
