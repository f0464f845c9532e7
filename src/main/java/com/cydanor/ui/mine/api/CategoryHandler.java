package com.cydanor.ui.mine.api;

import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * This handler relays results to CategoryApi.Callback2 without null-checking delegate, so a null
 * callback fails when the response arrives.
 */
final class CategoryHandler extends d_2 {

    final CategoryApi.Callback2 delegate;

    CategoryHandler(CategoryApi.Callback2 callback) {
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
