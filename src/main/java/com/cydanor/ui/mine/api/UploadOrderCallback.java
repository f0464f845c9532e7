/*
 * Relays the outcome of OrderApi.uploadOrder to OrderApi's Callback2.
 */
package com.cydanor.ui.mine.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import static com.cydanor.utils.http.HttpCallbacks.describeError;

/**
 * 将请求结果转交给回调
 */
final class UploadOrderCallback extends StringCallback {

    final OrderApi.Callback2 callback;

    UploadOrderCallback(OrderApi.Callback2 callback) {
        this.callback = callback;
    }

    /**
     * Failures pass on the text describeError builds from the response, and successes pass the
     * body string, unparsed.
     */
    @Override public void onError(Response<String> response) {
        callback.onFailure(describeError(response));
    }

    @Override public void onSuccess(Response<String> response) {
        callback.onSuccess(response.body());
    }
}
