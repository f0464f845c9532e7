/*
 * Routes the reply used by OrderApi.getOrderStatus. ResponseUtils picks onSuccess or onFailure for
 * a body, and transport errors go to onFailure as describeError text.
 */
package com.cydanor.ui.lala.activity.model;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

final class OrderSuccessCallback extends StringCallback {
    final OrderApi.OrderListener callback;

    OrderSuccessCallback(OrderApi.OrderListener callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<String> response) {

        // A reply that fails ResponseUtils.isSuccess goes whole to onFailure, which reads its msg.
        if (ResponseUtils.isSuccess(response.body())) {
            callback.onSuccess(response.body());
        } else {
            callback.onFailure(response.body());
        }
    }

    @Override
    public void onError(Response<String> response) {
        // Transport errors bring describeError text instead of a body, so onFailure must accept
        // both.
        callback.onFailure(HttpCallbacks.describeError(response));
    }
}
