package com.cydanor.ui.lala.activity.model;

import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

final class OrderReasonCallback extends d_2 {
    final OrderApi.OrderListener callback;

    OrderReasonCallback(OrderApi.OrderListener callback) {
        this.callback = callback;
    }

    @Override
    public void b(f_2<String> response) {

        if (ResponseUtils.isSuccess(response.a())) {
            callback.onSuccess(response.a());
        } else {
            // On rejection, onFailure gets response.a() unparsed rather than an extracted message,
            // so the listener must parse it.
            callback.onFailure(response.a());
        }
    }

    @Override
    public void a(f_2<String> response) {
        callback.onFailure(HttpCallbacks.describeError(response));
    }
}
