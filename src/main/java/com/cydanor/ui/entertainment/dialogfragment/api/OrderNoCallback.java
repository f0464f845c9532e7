package com.cydanor.ui.entertainment.dialogfragment.api;

import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * Forwards describeError to onFailure and response.a() to onSuccess without
 * ResponseUtils.isSuccess, so listeners check it themselves.
 */
final class OrderNoCallback extends d_2 {
    final OrderNoApi.OrderNoListener listener;

    OrderNoCallback(OrderNoApi.OrderNoListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(f_2<String> response) {
        listener.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void b(f_2<String> response) {
        listener.onSuccess(response.a());
    }
}
