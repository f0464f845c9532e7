package com.cydanor.ui.mine.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * This handler relays ThirdPartyRegisterApi results to the callback. Error text comes from describeError,
 * and delegate must be non-null.
 */
final class RegisterHandler extends StringCallback {

    final ThirdPartyRegisterApi.Callback2 delegate;

    RegisterHandler(ThirdPartyRegisterApi.Callback2 callback) {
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
