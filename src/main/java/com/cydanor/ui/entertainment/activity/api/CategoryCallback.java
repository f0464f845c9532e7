/*
 * Adapts OkGo string responses for CategoryApi: after a completed exchange the body goes on only
 * if ResponseUtils.isSuccess accepts it, and transport errors become text from
 * HttpCallbacks.describeError.
 */
package com.cydanor.ui.entertainment.activity.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

final class CategoryCallback extends StringCallback {

    final CategoryApi.Callback2 callback;

    CategoryCallback(CategoryApi.Callback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<String> response) {
        // When isSuccess rejects the body, neither caller method is invoked, so the caller
        // receives no callback at all.
        if (ResponseUtils.isSuccess(response.body())) {
            callback.onSuccess(response.body());
        }
    }

    @Override
    public void onError(Response<String> response) {
        callback.onError(HttpCallbacks.describeError(response));
    }
}
