package com.cydanor.ui.mine.api;

import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * This handler relays OrderApi2 results to its callback. Errors are passed through
 * HttpCallbacks.describeError first, and delegate must be non-null.
 */
final class TidOrderHandler extends d_2 {

    final OrderApi2.Callback2 delegate;

    TidOrderHandler(OrderApi2.Callback2 callback) {
        delegate = callback;
    }

    @Override
    public void b(f_2<String> response) {
        delegate.onSuccess(response.a());
    }

    @Override
    public void a(f_2<String> response) {
        delegate.onError(HttpCallbacks.describeError(response));
    }
}
