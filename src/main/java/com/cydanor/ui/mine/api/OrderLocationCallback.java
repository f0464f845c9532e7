package com.cydanor.ui.mine.api;

import com.cydanor.utils.http.HttpCallbacks;

/**
 * Forwards to OrderLocationRequest.Callback2. A new instance is made per postOrderLocation call,
 * and the held callback must be non-null.
 */
final class OrderLocationCallback extends com.lzy.okgo.callback.StringCallback {
    final OrderLocationRequest.Callback2 callback;

    OrderLocationCallback(final OrderLocationRequest.Callback2 callback) {
        this.callback = callback;
    }

    // request succeeded: pass on the response body
    @Override
    public void onSuccess(final com.lzy.okgo.model.Response<String> response) {
        this.callback.onSuccess(response.body());
    }

    // request failed: pass on an error description
    @Override
    public void onError(final com.lzy.okgo.model.Response<String> response) {
        this.callback.onError(HttpCallbacks.describeError(response));
    }
}
