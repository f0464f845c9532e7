/*
 * Relays the outcome of an order submission to WonderfulApi.WonderfulCallback: a described error
 * on failure, and the raw body on success.
 */
package com.cydanor.ui.lala.activity.model;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;
import com.cydanor.ui.wonderful.activity.a.WonderfulApi;

final class OrderSubmitHandler extends StringCallback {
    final WonderfulApi.WonderfulCallback callback;

    OrderSubmitHandler( WonderfulApi.WonderfulCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        callback.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        // Any body arrives here, including a server-side rejection, so the callback must parse it.
        // The callback must also not be null.
        callback.onSuccess(response.body());
    }
}
