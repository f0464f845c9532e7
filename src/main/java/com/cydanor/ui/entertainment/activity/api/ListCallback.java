/*
 * Turns OkGo string responses into calls on a RoomApi3.RequestCallback, passing the raw body on
 * success and the describeError text on failure.
 */
package com.cydanor.ui.entertainment.activity.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class ListCallback extends StringCallback {

    final RoomApi3.RequestCallback callback;

    ListCallback(RoomApi3.RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<String> response) {
        // The body passes through without a ResponseUtils check, so the receiver must interpret
        // it.
        callback.onSuccess(response.body());
    }

    @Override
    public void onError(Response<String> response) {
        callback.onError(HttpCallbacks.describeError(response));
    }
}
