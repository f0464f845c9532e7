package com.cydanor.ui.home.activity.api;

import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * Adapts the request callback to ShopApi.ShopCallback; each outcome goes to the matching method.
 */
final class ShopSearchCallbackAdapter extends d_2 {
    final ShopApi.ShopCallback callback;

    ShopSearchCallbackAdapter(ShopApi.ShopCallback callback) {
        this.callback = callback;
    }

    // Failed request: pass the described error on
    @Override
    public void a(f_2<String> response) {
        callback.onError(HttpCallbacks.describeError(response));
    }

    /**
     * Passes response.a() to onSuccess unchanged.
     */
    @Override
    public void b(f_2<String> response) {
        callback.onSuccess(response.a());
    }
}
