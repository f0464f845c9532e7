/*
 * Maps OkGo string responses onto a RoomApi3.RequestCallback, handing over the raw body on success
 * and a describeError message on failure.
 */
package com.cydanor.ui.entertainment.activity.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class ReplyCallback extends StringCallback {

    final RoomApi3.RequestCallback callback;

    ReplyCallback(RoomApi3.RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<String> response) {
        // No ResponseUtils check is applied here, so a failure reported inside the body still
        // reaches onSuccess.
        callback.onSuccess(response.body());
    }

    @Override
    public void onError(Response<String> response) {
        callback.onError(HttpCallbacks.describeError(response));
    }
}
