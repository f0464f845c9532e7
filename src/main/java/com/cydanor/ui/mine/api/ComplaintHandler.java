/*
 * Forwards the complaint reply to ComplaintApi.Callback2. The body goes to onSuccess, and the
 * describeError text built from the failed response goes to onError. delegate is never checked for
 * null.
 */
package com.cydanor.ui.mine.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class ComplaintHandler extends StringCallback {

    final ComplaintApi.Callback2 delegate;

    ComplaintHandler(ComplaintApi.Callback2 callback) {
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
