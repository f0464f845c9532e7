/*
 * Serves UserApi.setUserSex. OkGo errors are passed to the UserCallback as describeError text, and
 * a successful body goes through unchanged, with no status check inside it.
 */
package com.cydanor.ui.entertainment.activity.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class UserSexCallback extends StringCallback {
    final UserApi.UserCallback callback;

    UserSexCallback(UserApi.UserCallback callback) {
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
