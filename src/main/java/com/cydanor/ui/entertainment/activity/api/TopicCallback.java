/*
 * Relays OkGo responses for TopicApi, passing on the unchecked body after a completed exchange and
 * the HttpCallbacks.describeError text after a failure.
 */
package com.cydanor.ui.entertainment.activity.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class TopicCallback extends StringCallback {

    final TopicApi.Callback2 callback;

    TopicCallback(TopicApi.Callback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<String> response) {
        // The body is not filtered with ResponseUtils before it is passed on.
        callback.onSuccess(response.body());
    }

    @Override
    public void onError(Response<String> response) {
        callback.onError(HttpCallbacks.describeError(response));
    }
}
