package com.cydanor.ui.wonderful.activity.model;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * Bridges the request callback to UploadListener: one override forwards to onError, the other
 * hands response.body() to onSuccess.
 */
final class VideoUploadCallback extends StringCallback {

    final VideoUploadApi.UploadListener listener;

    VideoUploadCallback(VideoUploadApi.UploadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(Response<String> response) {
        listener.onError(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        listener.onSuccess(response.body());
    }
}
