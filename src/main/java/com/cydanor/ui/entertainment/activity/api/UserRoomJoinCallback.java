/*
 * Turns an OkGo string response into a RoomUserApi.Callback2 call, so each OkGo result reaches the
 * caller as one call: either onSuccess with the raw body, or onError with the text from
 * HttpCallbacks.describeError.
 */
package com.cydanor.ui.entertainment.activity.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

final class UserRoomJoinCallback extends StringCallback {

    final RoomUserApi.Callback2 callback;

    UserRoomJoinCallback(RoomUserApi.Callback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<String> response) {
        // When the body fails ResponseUtils.isSuccess, the caller receives onError, so it can
        // tell the request ended.
        if (ResponseUtils.isSuccess(response.body())) {
            callback.onSuccess(response.body());
        } else {
            callback.onError(HttpCallbacks.describeError(response));
        }
    }

    @Override
    public void onError(Response<String> response) {
        // Transport failures produce the same describeError text as bodies that fail isSuccess, so
        // the callback cannot tell the two apart.
        callback.onError(HttpCallbacks.describeError(response));
    }
}
