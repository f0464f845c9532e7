/*
 * Handles upload replies for a RoomApi.RoomListener: a body that ResponseUtils.isSuccess accepts
 * goes to onSuccess, a rejected body goes to onError unchanged, and transport failures go to
 * onError as describeError text.
 */
package com.cydanor.ui.entertainment.activity.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

final class UploadCallback extends StringCallback {

    final RoomApi.RoomListener callback;

    UploadCallback(RoomApi.RoomListener callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<String> response) {
        if (ResponseUtils.isSuccess(response.body())) {
            callback.onSuccess(response.body());
        } else {
            // Here the caller's onError receives the raw server body, unlike the transport-failure
            // path below, which sends a describeError message.
            callback.onError(response.body());
        }
    }

    @Override
    public void onError(Response<String> response) {
        callback.onError(HttpCallbacks.describeError(response));
    }
}
