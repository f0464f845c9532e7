package com.cydanor.ui.mine.api;

import com.cydanor.utils.http.HttpCallbacks;

/**
 * Reports to IdentityApi.IdentityApiCallback. Its error path uses onFailure, matching the
 * recharge, withdraw and exchange adapters in this package.
 */
final class PayCallback extends com.lzy.okgo.callback.StringCallback {
    final IdentityApi.IdentityApiCallback callback;

    PayCallback(final IdentityApi.IdentityApiCallback callback) {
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
