/*
 * Checks OkGo replies for message-list requests before they reach PlayListListener; a body that
 * passes goes through untouched.
 */
package com.cydanor.ui.entertainment.activity.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * Replies that ResponseUtils rejects are reported to the listener through onError.
 */
final class PlayListCallback extends StringCallback {
    final PlayListApi.PlayListListener callback;

    PlayListCallback(PlayListApi.PlayListListener callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        callback.onError(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        if (ResponseUtils.isSuccess(response.body())) {
            callback.onSuccess(response.body());
        } else {
            // For a rejected body the listener gets describeError text built from the whole
            // response, not the body itself. ContentCallback instead passes the raw body.
            callback.onError(HttpCallbacks.describeError(response));
        }
    }
}
