package com.cydanor.ui.mine.api;

import com.cydanor.utils.http.HttpCallbacks;

/**
 * Adapts results to OrderCommentRequest.Callback2. postOrderComment makes a new instance per
 * request, and a null callback would throw on either path.
 */
final class OrderCommentCallback extends com.lzy.okgo.callback.StringCallback {
    final OrderCommentRequest.Callback2 callback;

    OrderCommentCallback(final OrderCommentRequest.Callback2 callback) {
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
