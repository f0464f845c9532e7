/*
 * Handles the reply to RoomUserApi.requestRoomNumber by sending bodies accepted by
 * ResponseUtils.isSuccess to onSuccess and every other outcome to onError as describeError text.
 */
package com.cydanor.ui.entertainment.activity.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

final class RoomNumberCallback extends StringCallback {

    final RoomUserApi.Callback2 callback;

    RoomNumberCallback(RoomUserApi.Callback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<String> response) {
        // Bodies that ResponseUtils.isSuccess rejects are reported to the caller as an error.
        if (ResponseUtils.isSuccess(response.body())) {
            callback.onSuccess(response.body());
        } else {
            // Both a rejected body and a transport failure produce a describeError text, so
            // onError alone cannot tell the caller which of the two happened.
            callback.onError(HttpCallbacks.describeError(response));
        }
    }

    @Override
    public void onError(Response<String> response) {
        // Transport failures use the same text helper as the rejected-body case above.
        callback.onError(HttpCallbacks.describeError(response));
    }
}
