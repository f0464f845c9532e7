/*
 * Bridges OkGo results to SubmitApi.SubmitCallback. Errors go to onFailure as
 * HttpCallbacks.describeError text, and any delivered body goes to onSuccess without a
 * ResponseUtils.isSuccess check.
 */
package com.cydanor.ui.mine.activity.api;

import com.cydanor.utils.http.HttpCallbacks;

final class SubmitCallbackAdapter extends com.lzy.okgo.callback.StringCallback {
    final SubmitApi.SubmitCallback listener;

    SubmitCallbackAdapter(SubmitApi.SubmitCallback callback) {
        this.listener = callback;
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        listener.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        listener.onSuccess(response.body());
    }
}
