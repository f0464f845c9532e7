package com.cydanor.ui.mine.api;

import com.cydanor.utils.http.HttpCallbacks;

/**
 * Serves the multipart comment upload. postCommentWithImages creates one per call, so each upload
 * reports to its own callback.
 */
final class CommentImageCallback extends com.lzy.okgo.callback.StringCallback {
    final CommentWithImagesRequest.Callback2 callback;

    CommentImageCallback(final CommentWithImagesRequest.Callback2 callback) {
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
