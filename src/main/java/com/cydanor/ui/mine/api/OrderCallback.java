/*
 * Adapts an OkGo string response to AutographApi.Callback2. Success passes the raw body to
 * onSuccess, and failure passes the HttpCallbacks.describeError text to onFailure.
 */
package com.cydanor.ui.mine.api;

import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class OrderCallback extends com.lzy.okgo.callback.StringCallback {
    final AutographApi.Callback2 callback;

    OrderCallback(AutographApi.Callback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        callback.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        callback.onSuccess(response.body());
    }
}
