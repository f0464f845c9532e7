/*
 * Connects OkGo's StringCallback to RoomApi3.RequestCallback, forwarding the unchecked body after
 * a completed exchange and the HttpCallbacks.describeError text after a failed one.
 */
package com.cydanor.ui.entertainment.activity.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class ResultCallback extends StringCallback {

    final RoomApi3.RequestCallback callback;

    ResultCallback(RoomApi3.RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<String> response) {
        // The body is passed on verbatim, so interpreting any status it carries is the receiver's
        // job.
        callback.onSuccess(response.body());
    }

    @Override
    public void onError(Response<String> response) {
        callback.onError(HttpCallbacks.describeError(response));
    }
}
