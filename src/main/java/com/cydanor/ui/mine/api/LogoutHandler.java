package com.cydanor.ui.mine.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * This handler relays the logout result to LogoutApi.Callback2. Errors go through describeError,
 * and delegate must be non-null.
 */
final class LogoutHandler extends StringCallback {

    final LogoutApi.Callback2 delegate;

    LogoutHandler(LogoutApi.Callback2 callback) {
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
