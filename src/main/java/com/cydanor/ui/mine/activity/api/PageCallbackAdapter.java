/*
 * Bridges OkGo results to PageApi.PageCallback. Transport errors reach onFailure as
 * HttpCallbacks.describeError text, which differs from the rejected-body case, so onFailure's
 * message can take either form and callers must handle both.
 */
package com.cydanor.ui.mine.activity.api;

import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

final class PageCallbackAdapter extends com.lzy.okgo.callback.StringCallback {
    final PageApi.PageCallback listener;

    PageCallbackAdapter(PageApi.PageCallback callback) {
        this.listener = callback;
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        listener.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        // When ResponseUtils.isSuccess rejects the body, onFailure receives the body text.
        if (ResponseUtils.isSuccess(response.body())) {
            listener.onSuccess(response.body());
        } else {
            listener.onFailure(response.body());
        }
    }
}
