/*
 * Adapts an OkGo string response for getTransactionDetail. It forwards the unparsed body to
 * onSuccess, and on failure forwards the HttpCallbacks.describeError text to onError.
 */
package com.cydanor.ui.mine.api;

import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class TransactionCallback extends com.lzy.okgo.callback.StringCallback {
    final TransactionApi.ResultCallback callback;

    TransactionCallback(TransactionApi.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        callback.onError(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        callback.onSuccess(response.body());
    }
}
