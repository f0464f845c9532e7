/*
 * Relays OkGo responses for OrderApi, handing over the unchecked body after a completed exchange
 * and the HttpCallbacks.describeError text after a failure.
 */
package com.cydanor.ui.entertainment.activity.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class OrderCallback extends StringCallback {

    final OrderApi.Callback2 callback;

    OrderCallback(OrderApi.Callback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<String> response) {
        // The body is not checked with ResponseUtils, so the caller must read any failure status
        // from it.
        callback.onSuccess(response.body());
    }

    @Override
    public void onError(Response<String> response) {
        callback.onError(HttpCallbacks.describeError(response));
    }
}
