/*
 * Adapts the OkGo string response of the request from HttpApi.getUserDetail to a ResultCallback:
 * transport errors and bodies failing ResponseUtils.isValidResponse both reach onFailure, and any
 * other body reaches onSuccess as raw text.
 */
package com.cydanor.ui.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

final class UserDetailCallback extends StringCallback {
    final HttpApi.ResultCallback callback;

    UserDetailCallback(HttpApi.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        this.callback.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        // Values rejected by isValidResponse are reported to the caller through onFailure.
        if (ResponseUtils.isValidResponse(response.body())) {
            // The body is handed over unparsed, so the caller decodes it.
            this.callback.onSuccess(response.body());
        } else {
            this.callback.onFailure(HttpCallbacks.describeError(response));
        }

    }
}
