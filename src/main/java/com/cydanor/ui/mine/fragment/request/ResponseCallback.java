/*
 * Adapts OkGo's StringCallback to the order request listener, so callers of OrderRequestHelper
 * deal only in plain strings.
 */
package com.cydanor.ui.mine.fragment.request;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * Bridges the HTTP callback to OrderCallback: a reports HttpCallbacks.describeError text, b
 * forwards response.body() unchanged.
 */
final class ResponseCallback extends StringCallback {

    final OrderRequestHelper.OrderCallback callback;

    ResponseCallback(OrderRequestHelper.OrderCallback callback) {
        this.callback = callback;
    }


    @Override
    public void onError(Response<String> response) {
        // callback is used without a null check, so the constructor must be given one.
        callback.onError(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        // The body is not converted here; turning it into a message is left to the receiver, such
        // as OrderActionCallback.
        callback.onSuccess(response.body());
    }

}
