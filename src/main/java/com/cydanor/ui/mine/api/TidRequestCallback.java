package com.cydanor.ui.mine.api;

import com.cydanor.utils.http.HttpCallbacks;

/**
 * Hands results to the TidRequest.Callback2 given at construction. The callback must not be null,
 * because both methods call it without a check.
 */
final class TidRequestCallback extends com.lzy.okgo.callback.StringCallback {
    final TidRequest.Callback2 callback;

    TidRequestCallback(final TidRequest.Callback2 callback) {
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
