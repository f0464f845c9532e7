/*
 * Adapts OkGo's StringCallback to ShopTypeApi.ShopTypeCallback, so callers of
 * ShopTypeApi.loadShopTypes receive plain strings instead of OkGo Response objects.
 */
package com.cydanor.ui.home.activity.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class ShopTypeCallbackAdapter extends StringCallback {
    /**
     * Set once in the constructor; if it is null, both overrides throw NullPointerException when
     * OkGo delivers the outcome.
     */
    final ShopTypeApi.ShopTypeCallback callback;

    ShopTypeCallbackAdapter(ShopTypeApi.ShopTypeCallback callback) {
        this.callback = callback;
    }

    // Failed request: pass the described error on
    @Override
    public void onError(Response<String> response) {
        callback.onError(HttpCallbacks.describeError(response));
    }

    /**
     * Passes response.body() to onSuccess unchanged.
     */
    @Override
    public void onSuccess(Response<String> response) {
        callback.onSuccess(response.body());
    }
}
