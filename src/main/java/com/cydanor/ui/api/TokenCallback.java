package com.cydanor.ui.api;

import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;
import com.cydanor.utils.ResponseUtil;
import com.cydanor.utils.http.HttpCallbacks;

final class TokenCallback extends d_2 {
    final HttpApi.ResultCallback callback;

    TokenCallback(HttpApi.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(f_2<String> response) {
        this.callback.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void b(f_2<String> response) {
        // When isValidResponse rejects the value, the caller gets no callback at all, neither
        // success nor failure.
        if (ResponseUtil.isValidResponse(response.a())) {
            this.callback.onSuccess(response.a());
        }

    }
}
