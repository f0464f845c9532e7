/*
 * Reports an order upload to WonderfulApi.WonderfulCallback. Errors become text via
 * HttpCallbacks.describeError, and a success passes the raw body on without inspecting it.
 */
package com.cydanor.ui.lala.activity.model;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;
import com.cydanor.ui.wonderful.activity.a.WonderfulApi;

class OrderUploadHandler extends StringCallback {

    /**
     * The OrderUploadApi that started the request, set once in the constructor.
     */
    final OrderUploadApi owner;
    final WonderfulApi.WonderfulCallback callback;

    OrderUploadHandler(OrderUploadApi owner, WonderfulApi.WonderfulCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        // callback is used without a null check.
        callback.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        callback.onSuccess(response.body());
    }
}
