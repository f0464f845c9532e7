package com.cydanor.ui.entertainment.activity.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * Errors are passed as response.getException() text, and successful bodies are passed on without a status
 * check.
 */
final class SongSearchCallback extends StringCallback {
    final MusicApi.MusicListener callback;

    SongSearchCallback(MusicApi.MusicListener callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        callback.onError(response.getException().toString());
    }

    @Override
    public void onSuccess(Response<String> response) {
        callback.onSuccess(response.body());
    }
}
