/*
 * Forwards the code-check reply to VerifyCodeApi.Callback2. The body goes to onSuccess, and the
 * describeError text built from the failed response goes to onError. delegate is used without a
 * null check.
 */
package com.cydanor.ui.mine.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class VerifyCodeHandler extends StringCallback {

    final VerifyCodeApi.Callback2 delegate;

    VerifyCodeHandler(VerifyCodeApi.Callback2 callback) {
        delegate = callback;
    }

    @Override
    public void onSuccess(Response<String> response) {
        delegate.onSuccess(response.body());
    }

    @Override
    public void onError(Response<String> response) {
        delegate.onError(HttpCallbacks.describeError(response));
    }
}
