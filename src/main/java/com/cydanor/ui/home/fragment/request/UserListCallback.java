package com.cydanor.ui.home.fragment.request;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * Result handler for loadUsers. Transport failures reach onError. Every body goes to onSuccess,
 * where RecommendLaraCallback shows a rejected body's server message.
 */
final class UserListCallback extends StringCallback {

    final PartyApi.PartyApiCallback callback;

    UserListCallback(PartyApi.PartyApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        callback.onError(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        callback.onSuccess(response.body());
    }
}
