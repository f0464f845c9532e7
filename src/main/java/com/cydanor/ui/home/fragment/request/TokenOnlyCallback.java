/*
 * Hands ShopApi.loadShopTypes results to a ShopResultCallback: transport failures arrive as
 * describeError text, and every delivered body is passed on without checking.
 */
package com.cydanor.ui.home.fragment.request;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class TokenOnlyCallback extends StringCallback {

    final ShopApi.ShopResultCallback callback;

    TokenOnlyCallback(ShopApi.ShopResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        callback.onError(HttpCallbacks.describeError(response));
    }

    /**
     * No isSuccess check runs here, so the receiver must judge the body.
     */
    @Override
    public void onSuccess(Response<String> response) {
        callback.onSuccess(response.body());
    }
}
