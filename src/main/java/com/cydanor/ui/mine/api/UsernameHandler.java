package com.cydanor.ui.mine.api;

import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * This handler relays UsernameApi results to its callback, and delegate must be non-null.
 */
final class UsernameHandler extends d_2 {

    final UsernameApi.Callback2 delegate;

    UsernameHandler(UsernameApi.Callback2 callback) {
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
