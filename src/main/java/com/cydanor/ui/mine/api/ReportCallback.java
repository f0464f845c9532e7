/*
 * Relays a request outcome to TokenRequest's Callback2, calling its onError and onSuccess methods.
 */
package com.cydanor.ui.mine.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import static com.cydanor.utils.http.HttpCallbacks.describeError;

/**
 * 将请求结果转交给回调
 */
final class ReportCallback extends StringCallback {

    final TokenRequest.Callback2 callback;

    ReportCallback(TokenRequest.Callback2 callback) {
        this.callback = callback;
    }

    /**
     * Unlike most relays in this package, failures go to a method named onError, carrying the text
     * describeError builds from the response.
     */
    @Override public void onError(Response<String> response) {
        callback.onError(describeError(response));
    }

    @Override public void onSuccess(Response<String> response) {
        callback.onSuccess(response.body());
    }
}
