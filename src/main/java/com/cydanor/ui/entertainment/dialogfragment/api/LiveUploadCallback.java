/*
 * Adapts OkGo's string callback to the LiveUploadListener passed to uploadLive, so callers get
 * plain strings rather than Response objects.
 */
package com.cydanor.ui.entertainment.dialogfragment.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * Forwards describeError to onFailure and response.body() to onSuccess, with no
 * ResponseUtils.isSuccess check.
 */
final class LiveUploadCallback extends StringCallback {
    /**
     * The listener must not be null, because both methods call it without checking.
     */
    final LiveApi.LiveUploadListener listener;

    LiveUploadCallback(LiveApi.LiveUploadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(Response<String> response) {
        // OkGo calls this when the request or its conversion fails.
        listener.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        listener.onSuccess(response.body());
    }
}
