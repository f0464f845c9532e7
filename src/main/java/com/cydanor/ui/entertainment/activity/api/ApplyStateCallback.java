/*
 * Adapts an OkGo string request to UserApi.UserCallback: a failure is described by
 * HttpCallbacks.describeError, and any success passes the raw body on without checking it.
 */
package com.cydanor.ui.entertainment.activity.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class ApplyStateCallback extends StringCallback {
    final UserApi.UserCallback callback;

    ApplyStateCallback(UserApi.UserCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        String desc = HttpCallbacks.describeError(response);
        callback.onError(desc);
    }

    @Override
    public void onSuccess(Response<String> response) {
        // The body is not parsed or validated here, so the receiver must check the server's result
        // itself.
        String body = response.body();
        callback.onSuccess(body);
    }
}
