/*
 * Adapts OkGo responses for StartLiveApi, forwarding the body unchecked after a completed exchange
 * and the HttpCallbacks.describeError text after a failure.
 */
package com.cydanor.ui.entertainment.activity.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class StartLiveCallback extends StringCallback {

    final StartLiveApi.Callback2 callback;

    StartLiveCallback(StartLiveApi.Callback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<String> response) {
        // No ResponseUtils check is applied, so the caller must detect any server-side failure
        // that the body reports.
        callback.onSuccess(response.body());
    }

    @Override
    public void onError(Response<String> response) {
        callback.onError(HttpCallbacks.describeError(response));
    }
}
