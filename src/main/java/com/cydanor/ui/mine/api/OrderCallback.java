package com.cydanor.ui.mine.api;

import com.lzy.okgo.j.f_2;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * Passes the raw body to onSuccess unparsed and a description from HttpCallbacks to onError.
 */
final class OrderCallback extends com.lzy.okgo.c.d_2 {
    final AutographApi.Callback2 callback;

    OrderCallback(AutographApi.Callback2 callback) {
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
