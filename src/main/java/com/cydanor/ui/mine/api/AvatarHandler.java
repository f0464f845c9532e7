/*
 * Adapts OkGo's StringCallback to AvatarApi.Callback2. A success passes on the response body, and
 * a failure passes on the text HttpCallbacks.describeError builds from the whole response.
 * delegate is never null-checked.
 */
package com.cydanor.ui.mine.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class AvatarHandler extends StringCallback {

    final AvatarApi.Callback2 delegate;

    AvatarHandler(AvatarApi.Callback2 callback) {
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
