package com.cydanor.ui.network;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * Adapts an OkGo string response to ShopApi.ResultCallback: the body goes to onSuccess, the
 * describeError text goes to onError.
 */
final class UpdateLocationCallback extends StringCallback {
    final ShopApi.ResultCallback callback;

    UpdateLocationCallback(ShopApi.ResultCallback callback) {
        this.callback = callback;
    }

    @Override public void onError(Response<String> response) {
        callback.onError(HttpCallbacks.describeError(response));
    }

    @Override public void onSuccess(Response<String> response) {
        callback.onSuccess(response.body());
    }
}
