package com.cydanor.ui.entertainment.dialogfragment.api;

import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * Result callback for fetchOrderByType: describeError goes to onFailure, response.a() to onSuccess
 * unchecked.
 */
final class OrderStatusCallback extends d_2 {
    final OrderApi.OrderListener listener;

    OrderStatusCallback(OrderApi.OrderListener listener) {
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
