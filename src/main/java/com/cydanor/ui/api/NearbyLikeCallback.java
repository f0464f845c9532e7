package com.cydanor.ui.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

final class NearbyLikeCallback extends StringCallback {
    final HttpApi.ResultCallback callback;

    NearbyLikeCallback(HttpApi.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        this.callback.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        // If isValidResponse rejects the value, the callback receives nothing, so callers must not
        // wait on a reply.
        if (ResponseUtils.isValidResponse(response.body())) {
            this.callback.onSuccess(response.body());
        }

    }
}
