/*
 * Relays a request outcome to PagedListRequest's Callback2, which this class calls through onError
 * and onSuccess.
 */
package com.cydanor.ui.mine.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import static com.cydanor.utils.http.HttpCallbacks.describeError;

/**
 * 将请求结果转交给回调
 */
final class AddressCallback extends StringCallback {

    final PagedListRequest.Callback2 callback;

    AddressCallback(PagedListRequest.Callback2 callback) {
        this.callback = callback;
    }

    /**
     * Unlike most relays in this package, the error text goes to a method named onError rather
     * than onFailure.
     */
    @Override public void onError(Response<String> response) {
        callback.onError(describeError(response));
    }

    @Override public void onSuccess(Response<String> response) {
        callback.onSuccess(response.body());
    }
}
