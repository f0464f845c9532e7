/*
 * Relays the outcome of the room request to RoomApi.RoomCallback: a described error on failure,
 * and the unchecked raw body on success.
 */
package com.cydanor.ui.lala.activity.model;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class RoomHandler extends StringCallback {

    final RoomApi.RoomCallback callback;

    RoomHandler(RoomApi.RoomCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        callback.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        // Throws if callback is null, because neither method checks it.
        callback.onSuccess(response.body());
    }

}
