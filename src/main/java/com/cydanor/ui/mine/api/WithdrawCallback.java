package com.cydanor.ui.mine.api;

import com.cydanor.utils.http.HttpCallbacks;

/**
 * Adapts results to IdentityApi.IdentityApiCallback. Failures go to onFailure rather than onError,
 * so the handler must implement that method.
 */
final class WithdrawCallback extends com.lzy.okgo.callback.StringCallback {
    final IdentityApi.IdentityApiCallback callback;

    WithdrawCallback(final IdentityApi.IdentityApiCallback callback) {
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
        this.callback.onFailure(HttpCallbacks.describeError(response));
    }
}
