package com.cydanor.ui.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

final class PageCallback extends StringCallback {
    final HttpApi.ResultCallback callback;

    PageCallback(HttpApi.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        this.callback.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        // A value rejected by isValidResponse is dropped silently; neither onSuccess nor onFailure
        // reaches the caller.
        if (ResponseUtils.isValidResponse(response.body())) {
            this.callback.onSuccess(response.body());
        }

    }
}
