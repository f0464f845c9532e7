/*
 * Turns OkGo's Response into CategoryApi.Callback2 calls: response.body() on success,
 * HttpCallbacks.describeError(response) on failure. A null delegate is not guarded against.
 */
package com.cydanor.ui.mine.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class CategoryHandler extends StringCallback {

    final CategoryApi.Callback2 delegate;

    CategoryHandler(CategoryApi.Callback2 callback) {
        delegate = callback;
    }

    @Override
    public void onSuccess(Response<String> response) {
        delegate.onSuccess(response.body());
    }

    @Override
    public void onError(Response<String> response) {
        delegate.onError(HttpCallbacks.describeError(response));
    }
}
