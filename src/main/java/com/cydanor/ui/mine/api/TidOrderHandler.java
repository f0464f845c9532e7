package com.cydanor.ui.mine.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * This handler relays TemplateBindingApi results to its callback. Errors are passed through
 * HttpCallbacks.describeError first, and delegate must be non-null.
 */
final class TidOrderHandler extends StringCallback {

    final TemplateBindingApi.Callback2 delegate;

    TidOrderHandler(TemplateBindingApi.Callback2 callback) {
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
