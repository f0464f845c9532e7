package com.cydanor.ui.mine.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * This handler relays the city list reply to CitySelectApi.Callback2. Errors go through describeError,
 * and delegate must be non-null.
 */
final class CitySelectHandler extends StringCallback {

    final CitySelectApi.Callback2 delegate;

    CitySelectHandler(CitySelectApi.Callback2 callback) {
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
