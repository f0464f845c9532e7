/*
 * Passes the password reply on to PasswordApi.Callback2: response.body() on success, and the text
 * HttpCallbacks.describeError derives from the response on failure. A null delegate is not
 * guarded.
 */
package com.cydanor.ui.mine.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class PasswordHandler extends StringCallback {

    final PasswordApi.Callback2 delegate;

    PasswordHandler(PasswordApi.Callback2 callback) {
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
