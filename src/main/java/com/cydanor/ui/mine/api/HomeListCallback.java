package com.cydanor.ui.mine.api;

import com.cydanor.utils.http.HttpCallbacks;

/**
 * Forwards to the HomeListRequest.Callback2 passed in. loadHome creates a new instance per call,
 * so the callback is tied to one request.
 */
final class HomeListCallback extends com.lzy.okgo.callback.StringCallback {
    final HomeListRequest.Callback2 callback;

    HomeListCallback(final HomeListRequest.Callback2 callback) {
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
