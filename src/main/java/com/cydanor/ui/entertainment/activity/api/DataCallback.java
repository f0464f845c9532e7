/*
 * Relays an OkGo string response to a RoomApi3.RequestCallback, passing the raw body on success
 * and the HttpCallbacks.describeError text on failure.
 */
package com.cydanor.ui.entertainment.activity.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class DataCallback extends StringCallback {

    final RoomApi3.RequestCallback callback;

    DataCallback(RoomApi3.RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<String> response) {
        // The body is not checked with ResponseUtils, so a body reporting a server-side failure
        // still arrives here.
        callback.onSuccess(response.body());
    }

    @Override
    public void onError(Response<String> response) {
        callback.onError(HttpCallbacks.describeError(response));
    }
}
