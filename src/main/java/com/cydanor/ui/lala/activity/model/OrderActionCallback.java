/*
 * Splits a cancel-order reply: bodies that ResponseUtils accepts go to onSuccess, rejected bodies
 * go unparsed to onFailure, and transport errors go to onFailure as describeError text.
 */
package com.cydanor.ui.lala.activity.model;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

final class OrderActionCallback extends StringCallback {
    final OrderApi.OrderListener callback;

    OrderActionCallback(OrderApi.OrderListener callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<String> response) {

        if (ResponseUtils.isSuccess(response.body())) {
            callback.onSuccess(response.body());
        } else {
            // onFailure may therefore get either a raw body or a describeError message and must
            // handle both.
            callback.onFailure(response.body());
        }
    }

    @Override
    public void onError(Response<String> response) {
        callback.onFailure(HttpCallbacks.describeError(response));
    }
}
