package com.cydanor.ui.mine.api;

import com.cydanor.utils.http.HttpCallbacks;

/**
 * Used only by loginWithCode, which creates it per call. It is otherwise identical to
 * PasswordLoginCallback in what it forwards.
 */
final class CodeLoginCallback extends com.lzy.okgo.callback.StringCallback {
    final LoginRequest.Callback2 callback;

    CodeLoginCallback(final LoginRequest.Callback2 callback) {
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
