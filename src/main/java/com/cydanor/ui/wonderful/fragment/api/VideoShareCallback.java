package com.cydanor.ui.wonderful.fragment.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.ui.wonderful.fragment.api.VideoShareApi.VideoShareListener;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * Forwards the string from response.body() to onSuccess without a status check, and the describeError
 * text to onError.
 */
final class VideoShareCallback extends StringCallback {
    final VideoShareListener listener;

    VideoShareCallback(VideoShareListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(Response<String> response) {
        String error = HttpCallbacks.describeError(response);
        listener.onError(error);
    }

    @Override
    public void onSuccess(Response<String> response) {
        String s = response.body();
        listener.onSuccess(s);
    }
}
