/*
 * Forwards OkGo string responses to a RoomApi3.RequestCallback, with the raw body on success and
 * the describeError text on failure.
 */
package com.cydanor.ui.entertainment.activity.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class StatusCallback extends StringCallback {

    final RoomApi3.RequestCallback callback;

    StatusCallback(RoomApi3.RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<String> response) {
        // The body is passed through unchecked, so it reaches onSuccess even when it reports a
        // server-side failure.
        callback.onSuccess(response.body());
    }

    @Override
    public void onError(Response<String> response) {
        callback.onError(HttpCallbacks.describeError(response));
    }
}
