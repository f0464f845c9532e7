package com.cydanor.ui.wonderful.childfragment.model;

import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * Bridges the network response to ApiCallback.
 */
final class WonderfulListCallback extends d_2 {
    private final WonderfulVideoApi.ApiCallback callback;

    WonderfulListCallback(WonderfulVideoApi.ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(f_2<String> response) {
        callback.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void b(f_2<String> response) {
        // A response that fails isSuccess reaches neither callback method, so the caller hears
        // nothing.
        if (ResponseUtils.isSuccess(response.a())) {
            callback.onSuccess(response.a());
        }
    }
}
