package com.cydanor.ui.wonderful.activity.model;

import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * Bridges the request callback to UploadListener: one override forwards to onError, the other
 * hands response.a() to onSuccess.
 */
final class VideoUploadCallback extends d_2 {

    final VideoUploadApi.UploadListener listener;

    VideoUploadCallback(VideoUploadApi.UploadListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(f_2<String> response) {
        listener.onError(HttpCallbacks.describeError(response));
    }

    @Override
    public void b(f_2<String> response) {
        listener.onSuccess(response.a());
    }
}
