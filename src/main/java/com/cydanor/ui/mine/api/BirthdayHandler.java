/*
 * Relays the birthday reply to AvatarApi.Callback2, passing the body on success and the
 * describeError text on failure. delegate is used without a null check, so a null callback throws
 * when a reply arrives.
 */
package com.cydanor.ui.mine.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class BirthdayHandler extends StringCallback {

    final AvatarApi.Callback2 delegate;

    BirthdayHandler(AvatarApi.Callback2 callback) {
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
