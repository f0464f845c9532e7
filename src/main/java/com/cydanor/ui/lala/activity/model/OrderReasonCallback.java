/*
 * Routes the reply to a refund request to OrderListener. ResponseUtils decides success, a rejected
 * body goes to onFailure, and transport errors go to onFailure as describeError text.
 */
package com.cydanor.ui.lala.activity.model;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

final class OrderReasonCallback extends StringCallback {
    final OrderApi.OrderListener callback;

    OrderReasonCallback(OrderApi.OrderListener callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<String> response) {

        if (ResponseUtils.isSuccess(response.body())) {
            callback.onSuccess(response.body());
        } else {
            // On rejection, onFailure gets response.body() unparsed rather than an extracted message,
            // so the listener must parse it.
            callback.onFailure(response.body());
        }
    }

    @Override
    public void onError(Response<String> response) {
        // onFailure thus receives two shapes of text, the raw body or the describeError message,
        // and cannot tell them apart by type.
        callback.onFailure(HttpCallbacks.describeError(response));
    }
}
