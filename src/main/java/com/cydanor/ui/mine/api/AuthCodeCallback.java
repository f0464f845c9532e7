/*
 * Relays the outcome of MineApi.verifyAuthCode to MineApi's Callback2.
 */
package com.cydanor.ui.mine.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import static com.cydanor.utils.http.HttpCallbacks.describeError;

/**
 * 校验授权码请求的结果回调
 */
final class AuthCodeCallback extends StringCallback {

    final MineApi.Callback2 callback;

    AuthCodeCallback(MineApi.Callback2 callback) {
        this.callback = callback;
    }

    /**
     * Failures pass on the text describeError builds from the response, and successes pass the
     * unparsed body, so reading the returned fields is left to the caller.
     */
    @Override public void onError(Response<String> response) {
        callback.onFailure(describeError(response));
    }

    @Override public void onSuccess(Response<String> response) {
        callback.onSuccess(response.body());
    }
}
