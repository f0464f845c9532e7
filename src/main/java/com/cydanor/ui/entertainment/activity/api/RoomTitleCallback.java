/*
 * Handles RoomApi2.updateRoomTitle replies, forwarding bodies that ResponseUtils.isSuccess accepts
 * and turning rejected bodies and transport failures into HttpCallbacks.describeError text for
 * onError.
 */
package com.cydanor.ui.entertainment.activity.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

final class RoomTitleCallback extends StringCallback {

    final RoomApi2.Callback2 callback;

    RoomTitleCallback(RoomApi2.Callback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<String> response) {
        // A body rejected by ResponseUtils.isSuccess is reported to the caller through onError.
        if (ResponseUtils.isSuccess(response.body())) {
            callback.onSuccess(response.body());
        } else {
            // A rejected body is reported with the same describeError helper used for transport
            // failures, so both reach the caller in the same form.
            callback.onError(HttpCallbacks.describeError(response));
        }
    }

    @Override
    public void onError(Response<String> response) {
        // Transport failures follow the same path as rejected bodies, giving the caller a single
        // error channel for both.
        callback.onError(HttpCallbacks.describeError(response));
    }
}
