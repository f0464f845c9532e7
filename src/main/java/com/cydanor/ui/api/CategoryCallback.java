package com.cydanor.ui.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class CategoryCallback extends StringCallback {
    final HttpApi.ResultCallback callback;

    CategoryCallback(HttpApi.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        this.callback.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        // Unlike the other callbacks here, every value goes to onSuccess without
        // ResponseUtils.isValidResponse, so callers must check it.
        this.callback.onSuccess(response.body());
    }
}
