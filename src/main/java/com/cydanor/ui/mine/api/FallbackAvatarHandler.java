/*
 * Bridges the second avatar upload's reply to AvatarApi.Callback2. It hands over the body on
 * success and the describeError text on failure, and it calls delegate without a null check.
 */
package com.cydanor.ui.mine.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class FallbackAvatarHandler extends StringCallback {

    final AvatarApi.Callback2 delegate;

    FallbackAvatarHandler(AvatarApi.Callback2 callback) {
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
