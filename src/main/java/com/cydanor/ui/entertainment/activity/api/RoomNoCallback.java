/*
 * Adapts OkGo responses for RoomApi2.fetchRoomByNo, forwarding the body without a ResponseUtils
 * check and turning failures into HttpCallbacks.describeError text.
 */
package com.cydanor.ui.entertainment.activity.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class RoomNoCallback extends StringCallback {

    final RoomApi2.Callback2 callback;

    RoomNoCallback(RoomApi2.Callback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        callback.onError(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        // The body is not filtered with ResponseUtils, unlike the page and title callbacks in this
        // package.
        callback.onSuccess(response.body());
    }
}
