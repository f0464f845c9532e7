/*
 * Adapts OkGo responses for LiveListApi, giving the caller the unchecked body after a completed
 * exchange and the HttpCallbacks.describeError text after a failed one.
 */
package com.cydanor.ui.entertainment.activity.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class LiveListCallback extends StringCallback {

    final LiveListApi.Callback2 callback;

    LiveListCallback(LiveListApi.Callback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<String> response) {
        // The body is forwarded without a ResponseUtils check, so any server failure inside it
        // must be handled by the caller.
        callback.onSuccess(response.body());
    }

    @Override
    public void onError(Response<String> response) {
        callback.onError(HttpCallbacks.describeError(response));
    }
}
