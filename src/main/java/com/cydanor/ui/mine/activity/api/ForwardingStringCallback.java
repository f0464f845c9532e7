/*
 * Bridges an OkGo string request to MineApi.ApiListener for fetchCategories. Errors reach
 * onFailure through HttpCallbacks.describeError, and every delivered body reaches onSuccess
 * without a success check, which CategoryCallback then performs.
 */
package com.cydanor.ui.mine.activity.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class ForwardingStringCallback extends StringCallback {
    final MineApi.ApiListener listener;

    ForwardingStringCallback(MineApi.ApiListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(Response<String> response) {
        this.listener.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        this.listener.onSuccess(response.body());
    }
}
