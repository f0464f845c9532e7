package com.cydanor.ui.entertainment.dialogfragment.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * Forwards describeError to onFailure and response.body() to onSuccess without
 * ResponseUtils.isSuccess, so listeners check it themselves.
 */
final class OrderNoCallback extends StringCallback {
    final OrderNoApi.OrderNoListener listener;

    OrderNoCallback(OrderNoApi.OrderNoListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(Response<String> response) {
        listener.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        listener.onSuccess(response.body());
    }
}
