package com.cydanor.ui.mine.api;

import com.cydanor.utils.http.HttpCallbacks;

/**
 * Used only by loadShowType, which builds a new instance each call. The held callback must be
 * non-null before any result arrives.
 */
final class ShowTypeCallback extends com.lzy.okgo.callback.StringCallback {
    final HomeListRequest.Callback2 callback;

    ShowTypeCallback(final HomeListRequest.Callback2 callback) {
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
