package com.cydanor.ui.lala.activity.model;

import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

final class OrderSuccessCallback extends d_2 {
    final OrderApi.OrderListener callback;

    OrderSuccessCallback(OrderApi.OrderListener callback) {
        this.callback = callback;
    }

    @Override
    public void b(f_2<String> response) {

        // A reply that fails ResponseUtils.isSuccess triggers neither onSuccess nor onFailure, so
        // callers must not wait for one.
        if (ResponseUtils.isSuccess(response.a())) {
            callback.onSuccess(response.a());
        }
    }

    @Override
    public void a(f_2<String> response) {
        callback.onFailure(HttpCallbacks.describeError(response));
    }
}
