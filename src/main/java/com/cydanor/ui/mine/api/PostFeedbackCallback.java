package com.cydanor.ui.mine.api;

import com.cydanor.utils.http.HttpCallbacks;

/**
 * Forwards to FeedbackRequest.Callback2. postFeedback builds a new instance per submission, and
 * the held callback must not be null.
 */
final class PostFeedbackCallback extends com.lzy.okgo.callback.StringCallback {
    final FeedbackRequest.Callback2 callback;

    PostFeedbackCallback(final FeedbackRequest.Callback2 callback) {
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
