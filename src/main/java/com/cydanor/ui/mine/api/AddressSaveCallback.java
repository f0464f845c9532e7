package com.cydanor.ui.mine.api;

import com.cydanor.utils.http.HttpCallbacks;

/**
 * Forwards address-save results to AddressSaveRequest.Callback2. postAddress creates one per call,
 * and a null callback would throw.
 */
final class AddressSaveCallback extends com.lzy.okgo.callback.StringCallback {
    final AddressSaveRequest.Callback2 callback;

    AddressSaveCallback(final AddressSaveRequest.Callback2 callback) {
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
