/*
 * Gives the same relay as SessionHandler for SessionApi.Callback2. The body goes to onSuccess and
 * HttpCallbacks.describeError(response) to onError, and delegate is never checked for null.
 */
package com.cydanor.ui.mine.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class SessionRetryHandler extends StringCallback {

    final SessionApi.Callback2 delegate;

    SessionRetryHandler(SessionApi.Callback2 callback) {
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
