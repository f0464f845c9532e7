/*
 * Checks OkGo replies for the room user info request before they reach the RoomListener.
 */
package com.cydanor.ui.entertainment.activity.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * Replies that ResponseUtils rejects are reported through onError. Errors use
 * response.getException() text.
 */
final class UserRoomInfoCallback extends StringCallback {
    final RoomApi.RoomListener callback;

    UserRoomInfoCallback(RoomApi.RoomListener callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        // This path calls getException() directly, so it depends on OkGo setting an exception on
        // every error response it delivers here.
        callback.onError(response.getException().toString());
    }

    @Override
    public void onSuccess(Response<String> response) {
        if (ResponseUtils.isSuccess(response.body())) {
            callback.onSuccess(response.body());
        } else {
            // Rejected bodies are reported through describeError while transport errors use the
            // exception text, so the listener can receive two differently formed error strings.
            callback.onError(HttpCallbacks.describeError(response));
        }
    }
}
