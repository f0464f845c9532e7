/*
 * Adapts OkGo responses for FeedbackApi, forwarding the body unchecked on success and the
 * HttpCallbacks.describeError text on failure.
 */
package com.cydanor.ui.entertainment.activity.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class FeedbackCallback extends StringCallback {

    final FeedbackApi.Callback2 callback;

    FeedbackCallback(FeedbackApi.Callback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<String> response) {
        // The reply body is not checked with ResponseUtils, so any failure status in it is left to
        // the caller to detect.
        callback.onSuccess(response.body());
    }

    @Override
    public void onError(Response<String> response) {
        callback.onError(HttpCallbacks.describeError(response));
    }
}
