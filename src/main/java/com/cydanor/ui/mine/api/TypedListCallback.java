/*
 * Relays the outcome of TypedListApi.getTypedList to TypedListApi's Callback2.
 */
package com.cydanor.ui.mine.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import static com.cydanor.utils.http.HttpCallbacks.describeError;

/**
 * 将请求结果转交给回调
 */
final class TypedListCallback extends StringCallback {

    final TypedListApi.Callback2 callback;

    TypedListCallback(TypedListApi.Callback2 callback) {
        this.callback = callback;
    }

    /**
     * On error the caller gets the text describeError builds, and on success the raw body, so the
     * list is decoded by the caller.
     */
    @Override public void onError(Response<String> response) {
        callback.onFailure(describeError(response));
    }

    @Override public void onSuccess(Response<String> response) {
        callback.onSuccess(response.body());
    }
}
