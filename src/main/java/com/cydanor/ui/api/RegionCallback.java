package com.cydanor.ui.api;

import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;
import com.cydanor.utils.ResponseUtil;
import com.cydanor.utils.http.HttpCallbacks;

final class RegionCallback extends d_2 {
    final HttpApi.ResultCallback callback;

    RegionCallback(HttpApi.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(f_2<String> response) {
        this.callback.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void b(f_2<String> response) {
        // A value that fails isValidResponse is dropped without calling onFailure, so the caller
        // gets no reply at all.
        if (ResponseUtil.isValidResponse(response.a())) {
            this.callback.onSuccess(response.a());
        }

    }
}
