package com.cydanor.ui.mine.api;

import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * This handler relays the logout result to LogoutApi.Callback2. Errors go through describeError,
 * and delegate must be non-null.
 */
final class LogoutHandler extends d_2 {

    final LogoutApi.Callback2 delegate;

    LogoutHandler(LogoutApi.Callback2 callback) {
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
