package com.cydanor.ui.mine.api;

import com.cydanor.utils.http.HttpCallbacks;

/**
 * Reports bank card results to BankCardRequest.Callback2. postBankCard creates one per call, and a
 * null callback would throw.
 */
final class PostBankCardCallback extends com.lzy.okgo.callback.StringCallback {
    final BankCardRequest.Callback2 callback;

    PostBankCardCallback(final BankCardRequest.Callback2 callback) {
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
