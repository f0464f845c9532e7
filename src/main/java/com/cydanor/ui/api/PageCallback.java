package com.cydanor.ui.api;

import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;
import com.cydanor.utils.ResponseUtil;
import com.cydanor.utils.http.HttpCallbacks;

final class PageCallback extends d_2 {
    final HttpApi.ResultCallback callback;

    PageCallback(HttpApi.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(f_2<String> response) {
        this.callback.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void b(f_2<String> response) {
        // A value rejected by isValidResponse is dropped silently; neither onSuccess nor onFailure
        // reaches the caller.
        if (ResponseUtil.isValidResponse(response.a())) {
            this.callback.onSuccess(response.a());
        }

    }
}
