package com.cydanor.ui.mine.fragment.request;

import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * Bridges the HTTP callback to OrderCallback: a reports HttpCallbacks.describeError text, b
 * forwards response.a() unchanged.
 */
final class ResponseCallback extends d_2 {

    final OrderRequestHelper.OrderCallback callback;

    ResponseCallback(OrderRequestHelper.OrderCallback callback) {
        this.callback = callback;
    }


    @Override
    public void a(f_2<String> response) {
        callback.onError(HttpCallbacks.describeError(response));
    }

    @Override
    public void b(f_2<String> response) {
        callback.onSuccess(response.a());
    }

}
