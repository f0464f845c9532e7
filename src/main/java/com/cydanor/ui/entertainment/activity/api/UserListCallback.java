/*
 * Adapts the join-room reply to ConnectApi.StringResultCallback: any transport success forwards
 * the raw body, and a failure forwards HttpCallbacks.describeError's text.
 */
package com.cydanor.ui.entertainment.activity.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class UserListCallback extends StringCallback {
    final ConnectApi.StringResultCallback callback;

    UserListCallback(ConnectApi.StringResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        String msg = HttpCallbacks.describeError(response);
        callback.onError(msg);
    }

    @Override
    public void onSuccess(Response<String> response) {
        // The body is forwarded as is; parsing the user list is left to the receiver.
        String msg = response.body();
        callback.onSuccess(msg);
    }
}
