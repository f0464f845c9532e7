/*
 * Adapts an OkGo string callback to MineApi.ApiListener for fetchPlayBillList. A transport error
 * reaches onFailure as the text HttpCallbacks.describeError builds, and any delivered body reaches
 * onSuccess unchecked, so the listener must test the reply itself.
 */
package com.cydanor.ui.mine.activity.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class ForwardingPageCallback extends StringCallback {
    final MineApi.ApiListener listener;

    ForwardingPageCallback(MineApi.ApiListener listener) {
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
