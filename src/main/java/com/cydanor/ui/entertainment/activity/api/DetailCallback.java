/*
 * Bridges OkGo's StringCallback to RoomApi3.RequestCallback, handing over the unchecked body after
 * a completed exchange and a describeError message after a failed one.
 */
package com.cydanor.ui.entertainment.activity.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class DetailCallback extends StringCallback {

    final RoomApi3.RequestCallback callback;

    DetailCallback(RoomApi3.RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<String> response) {
        // Any body is forwarded as-is; deciding whether it reports success is left to the
        // receiver.
        callback.onSuccess(response.body());
    }

    @Override
    public void onError(Response<String> response) {
        callback.onError(HttpCallbacks.describeError(response));
    }
}
