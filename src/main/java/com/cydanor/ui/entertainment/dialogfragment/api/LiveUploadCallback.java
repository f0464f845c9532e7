package com.cydanor.ui.entertainment.dialogfragment.api;

import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * Forwards describeError to onFailure and response.a() to onSuccess, with no
 * ResponseUtils.isSuccess check.
 */
final class LiveUploadCallback extends d_2 {
    final LiveApi.LiveUploadListener listener;

    LiveUploadCallback(LiveApi.LiveUploadListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(f_2<String> response) {
        listener.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void b(f_2<String> response) {
        listener.onSuccess(response.a());
    }
}
