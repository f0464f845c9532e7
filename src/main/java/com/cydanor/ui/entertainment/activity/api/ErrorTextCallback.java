/*
 * Passes an OkGo string response on to a RoomApi3.RequestCallback, using the body for success and
 * the response's own text form for errors.
 */
package com.cydanor.ui.entertainment.activity.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

final class ErrorTextCallback extends StringCallback {

    final RoomApi3.RequestCallback callback;

    ErrorTextCallback(RoomApi3.RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<String> response) {
        callback.onSuccess(response.body());
    }

    @Override
    public void onError(Response<String> response) {
        // The error text is the Response's toString rather than the HttpCallbacks.describeError
        // message used elsewhere in this package.
        callback.onError(response.toString());
    }
}
