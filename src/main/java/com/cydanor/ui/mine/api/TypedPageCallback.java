/*
 * Relays the outcome of TypedPageApi.getTypedPage to TypedPageApi's Callback2. Failures become
 * describeError text, and success passes the raw body and also logs it.
 */
package com.cydanor.ui.mine.api;

import android.util.Log;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import static com.cydanor.utils.http.HttpCallbacks.describeError;

/**
 * 将请求结果转交给回调
 */
final class TypedPageCallback extends StringCallback {

    final TypedPageApi.Callback2 callback;

    TypedPageCallback(TypedPageApi.Callback2 callback) {
        this.callback = callback;
    }

    @Override public void onError(Response<String> response) {
        callback.onFailure(describeError(response));
    }

    @Override public void onSuccess(Response<String> response) {
        callback.onSuccess(response.body());

        // After the body has been handed to the callback, it is also written to the log at error
        // level under the tag getDetail.
        Log.e("getDetail", "onfail: "+response.body());

    }
}
