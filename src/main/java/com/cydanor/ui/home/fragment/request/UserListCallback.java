package com.cydanor.ui.home.fragment.request;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * Result handler for loadUsers. Only transport failures reach onError.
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
        // There is no else branch: a body that isSuccess rejects produces no callback at all.
        if (ResponseUtils.isSuccess(response.body())) {
            callback.onSuccess(response.body());
        }
    }
}
