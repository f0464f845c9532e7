package com.cydanor.ui.mine.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * This handler relays results to PayPasswordApi.ResultCallback. Error text comes from describeError, and
 * delegate must be non-null.
 */
final class ShareHandler extends StringCallback {

    final PayPasswordApi.ResultCallback delegate;

    ShareHandler(PayPasswordApi.ResultCallback callback) {
        delegate = callback;
    }

    @Override
    public void onSuccess(Response<String> response) {
        delegate.onSuccess(response.body());
    }

    @Override
    public void onError(Response<String> response) {
        delegate.onError(HttpCallbacks.describeError(response));
    }
}
