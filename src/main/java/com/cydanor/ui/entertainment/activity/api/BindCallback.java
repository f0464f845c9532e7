/*
 * Forwards a bind reply to BindApi.BindResultCallback, checking the body with ResponseUtils before
 * it reports success.
 */
package com.cydanor.ui.entertainment.activity.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

final class BindCallback extends StringCallback {
    final BindApi.BindResultCallback callback;

    BindCallback(BindApi.BindResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        String msg = HttpCallbacks.describeError(response);
        callback.onError(msg);
    }

    @Override
    public void onSuccess(Response<String> response) {
        String responseBody = response.body();
        // Only a body that passes ResponseUtils.isSuccess is forwarded; for any other body no
        // method of the callback is called.
        if (ResponseUtils.isSuccess(responseBody)) {
            callback.onSuccess(responseBody);
        }
    }
}
