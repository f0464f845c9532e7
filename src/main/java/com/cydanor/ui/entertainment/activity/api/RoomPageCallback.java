/*
 * Handles RoomApi2.fetchRoomPage replies: a body that ResponseUtils.isSuccess accepts goes to
 * onSuccess, while a rejected body or a transport failure goes to onError as
 * HttpCallbacks.describeError text.
 */
package com.cydanor.ui.entertainment.activity.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

final class RoomPageCallback extends StringCallback {

    final RoomApi2.Callback2 callback;

    RoomPageCallback(RoomApi2.Callback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        // A failed exchange is described with the same helper that is used for rejected bodies
        // below.
        callback.onError(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        // Only a body that ResponseUtils.isSuccess accepts reaches the caller. Otherwise onError
        // fires.
        if (ResponseUtils.isSuccess(response.body())) {
            callback.onSuccess(response.body());
        } else {
            // The caller receives the same kind of message for a rejected body as for a network
            // failure and cannot tell the two apart.
            callback.onError(HttpCallbacks.describeError(response));
        }
    }
}
