package com.cydanor.ui.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

final class RegionCallback extends StringCallback {
    final HttpApi.ResultCallback callback;

    RegionCallback(HttpApi.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        this.callback.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        // A value that fails isValidResponse is dropped without calling onFailure, so the caller
        // gets no reply at all.
        if (ResponseUtils.isValidResponse(response.body())) {
            this.callback.onSuccess(response.body());
        }

    }
}
