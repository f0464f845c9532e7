/*
 * Adapts the leave-room reply to ConnectApi.StringResultCallback: any transport success forwards
 * the raw body, and a failure forwards HttpCallbacks.describeError's text.
 */
package com.cydanor.ui.entertainment.activity.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class StateCallback extends StringCallback {
    final ConnectApi.StringResultCallback callback;

    StateCallback(ConnectApi.StringResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        String msg = HttpCallbacks.describeError(response);
        callback.onError(msg);
    }

    @Override
    public void onSuccess(final Response<String> response) {
        // No success check is made on the body; the receiver interprets it.
        String msg = response.body();
        callback.onSuccess(msg);
    }
}
