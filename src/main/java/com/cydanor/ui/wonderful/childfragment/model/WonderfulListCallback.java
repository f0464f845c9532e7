/*
 * Adapts an OkGo string response to the API's two-outcome callback. Transport errors, and bodies
 * that ResponseUtils.isSuccess rejects, both end in onFailure with HttpCallbacks' description of
 * the response. Only accepted bodies reach onSuccess, as the raw string.
 */
package com.cydanor.ui.wonderful.childfragment.model;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

final class WonderfulListCallback extends StringCallback {
    private final WonderfulVideoApi.ApiCallback callback;

    WonderfulListCallback(WonderfulVideoApi.ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        callback.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        // A response that fails isSuccess is reported through onFailure.
        if (ResponseUtils.isSuccess(response.body())) {
            callback.onSuccess(response.body());
        } else {
            callback.onFailure(HttpCallbacks.describeError(response));
        }
    }
}
