/*
 * Forwards a withdrawal response to WithdrawApi.WithdrawCallback. Errors are mapped through
 * HttpCallbacks.describeError, and on success the body is passed on unchecked.
 */
package com.cydanor.ui.lala.activity.model;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class WithdrawHandler extends StringCallback {
    final WithdrawApi.WithdrawCallback callback;


    WithdrawHandler(WithdrawApi.WithdrawCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        // callback is used with no null check in both methods.
        callback.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        callback.onSuccess(response.body());
    }
}
