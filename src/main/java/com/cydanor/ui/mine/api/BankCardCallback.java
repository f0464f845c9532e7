/*
 * Adapts an OkGo string response for bindBankCard. The raw body goes unparsed to the caller's
 * onSuccess, and failures reach onError as the text built by HttpCallbacks.describeError.
 */
package com.cydanor.ui.mine.api;

import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class BankCardCallback extends com.lzy.okgo.callback.StringCallback {
    final BankApi.ResultCallback callback;

    BankCardCallback(BankApi.ResultCallback callback) {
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
