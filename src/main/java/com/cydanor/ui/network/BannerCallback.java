/*
 * Passes the outcome of an OkGo string request to an ApiRequests.ResultCallback: on failure the
 * text from HttpCallbacks.describeError goes to onError, and on success the unparsed response body
 * goes to onSuccess.
 */
package com.cydanor.ui.network;

import com.cydanor.utils.http.HttpCallbacks;

final class BannerCallback extends com.lzy.okgo.callback.StringCallback {

    final ApiRequests.ResultCallback callback;

    BannerCallback(ApiRequests.ResultCallback callback) {
        this.callback = callback;

    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        String description = HttpCallbacks.describeError(response);
        callback.onError(description);
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        String result = response.body();
        callback.onSuccess(result);
    }

}
