/*
 * Routes bid-list replies. An accepted body goes to onSuccess, a rejected one goes to onFailure as
 * the message ResponseUtils.getMessage extracts, and transport errors go to onFailure as
 * describeError text.
 */
package com.cydanor.ui.lala.activity.model;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

final class OrderResultCallback extends StringCallback {
    final OrderApi.OrderListener callback;

    OrderResultCallback(OrderApi.OrderListener callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<String> response) {

        if (ResponseUtils.isSuccess(response.body())) {
            callback.onSuccess(response.body());
        } else {
            // Only the extracted message is passed on, so onFailure never sees a raw body from
            // this callback.
            callback.onFailure(ResponseUtils.getMessage(response.body()));
        }
    }

    @Override
    public void onError(Response<String> response) {
        callback.onFailure(HttpCallbacks.describeError(response));
    }
}
