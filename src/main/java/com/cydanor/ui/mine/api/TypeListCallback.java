/*
 * Relays the outcome of MineApi.getTypeList to MineApi's Callback2.
 */
package com.cydanor.ui.mine.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import static com.cydanor.utils.http.HttpCallbacks.describeError;

/**
 * 将请求结果转交给回调
 */
final class TypeListCallback extends StringCallback {

    final MineApi.Callback2 callback;

    TypeListCallback(MineApi.Callback2 callback) {
        this.callback = callback;
    }

    /**
     * Failures pass on the text describeError builds, and successes pass the unparsed body
     * straight to onSuccess.
     */
    @Override public void onError(Response<String> response) {
        callback.onFailure(describeError(response));
    }

    @Override public void onSuccess(Response<String> response) {
        callback.onSuccess(response.body());
    }
}
