package com.cydanor.ui.api;

import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;
import com.cydanor.utils.http.HttpCallbacks;

final class CategoryCallback extends d_2 {
    final HttpApi.ResultCallback callback;

    CategoryCallback(HttpApi.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(f_2<String> response) {
        this.callback.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void b(f_2<String> response) {
        // Unlike the other callbacks here, every value goes to onSuccess without
        // ResponseUtil.isValidResponse, so callers must check it.
        this.callback.onSuccess(response.a());
    }
}
