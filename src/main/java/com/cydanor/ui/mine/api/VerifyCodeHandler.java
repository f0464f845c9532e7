package com.cydanor.ui.mine.api;

import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * This handler relays VerifyCodeApi results to the callback. Failures go through
 * HttpCallbacks.describeError, and delegate must be non-null.
 */
final class VerifyCodeHandler extends d_2 {

    final VerifyCodeApi.Callback2 delegate;

    VerifyCodeHandler(VerifyCodeApi.Callback2 callback) {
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
