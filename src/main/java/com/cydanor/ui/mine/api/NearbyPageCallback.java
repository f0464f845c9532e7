package com.cydanor.ui.mine.api;

import com.cydanor.utils.http.HttpCallbacks;

/**
 * Built fresh by loadNearbyPage for each page request. It shares HomeListRequest.Callback2 with
 * the home and show-type loaders.
 */
final class NearbyPageCallback extends com.lzy.okgo.callback.StringCallback {
    final HomeListRequest.Callback2 callback;

    NearbyPageCallback(final HomeListRequest.Callback2 callback) {
        this.callback = callback;
    }

    // request succeeded: pass on the response body
    @Override
    public void onSuccess(final com.lzy.okgo.model.Response<String> response) {
        this.callback.onSuccess(response.body());
    }

    // request failed: pass on an error description
    @Override
    public void onError(final com.lzy.okgo.model.Response<String> response) {
        this.callback.onError(HttpCallbacks.describeError(response));
    }
}
