/*
 * Passes the result of the lara-info request to LaraApi.LaraCallback: a described error on
 * failure, and the unchecked raw body on success.
 */
package com.cydanor.ui.lala.activity.model;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class LaraInfoHandler extends StringCallback {
    final LaraApi.LaraCallback callback;


    LaraInfoHandler(LaraApi.LaraCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        // A null callback would throw here and in onSuccess.
        callback.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        callback.onSuccess(response.body());
    }
}
