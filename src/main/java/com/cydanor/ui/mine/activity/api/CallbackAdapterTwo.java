/*
 * Adapts OkGo string results to MineApi.ApiListener. An error reaches onFailure as
 * HttpCallbacks.describeError text, and a body delivered by OkGo is passed to onSuccess as
 * received, with no validation.
 */
package com.cydanor.ui.mine.activity.api;

import com.cydanor.utils.http.HttpCallbacks;

final class CallbackAdapterTwo extends com.lzy.okgo.callback.StringCallback {
    final MineApi.ApiListener listener;

    CallbackAdapterTwo(MineApi.ApiListener callback) {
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
