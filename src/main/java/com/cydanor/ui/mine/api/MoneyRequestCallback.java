package com.cydanor.ui.mine.api;

import com.cydanor.utils.http.HttpCallbacks;

/**
 * Forwards to OrderMoneyRequest.Callback2. postOrderMoney creates one per request, and a null
 * callback would throw when a result arrives.
 */
final class MoneyRequestCallback extends com.lzy.okgo.callback.StringCallback {
    final OrderMoneyRequest.Callback2 callback;

    MoneyRequestCallback(final OrderMoneyRequest.Callback2 callback) {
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
