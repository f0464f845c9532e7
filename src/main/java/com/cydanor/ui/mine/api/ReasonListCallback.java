package com.cydanor.ui.mine.api;

import com.cydanor.utils.http.HttpCallbacks;

/**
 * Created by loadReasons for each call. Its failure path calls onError, while the IdentityApi
 * adapters call onFailure instead.
 */
final class ReasonListCallback extends com.lzy.okgo.callback.StringCallback {
    final ReasonRequest.Callback2 callback;

    ReasonListCallback(final ReasonRequest.Callback2 callback) {
        this.callback = callback;
    }

    // request succeeded: pass on the response body
    @Override
    public void onSuccess(final com.lzy.okgo.model.Response<String> response) {
        this.callback.onSuccess(response.body());
    }

    // request failed: pass on an error description
    @Override
    public void onError(final com.lzy.okgo.model.Response<String> response) {
        this.callback.onError(HttpCallbacks.describeError(response));
    }
}
