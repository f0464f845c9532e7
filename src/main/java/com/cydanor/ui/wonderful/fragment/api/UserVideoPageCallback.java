/*
 * Adapts OkGo's string callback for UserVideoApi.fetchUserVideoPage to UserVideoListListener. It
 * forwards describeError text on failure and the delivered body to onSuccess with no ResponseUtils
 * check, just as UserVideoListCallback does.
 */
package com.cydanor.ui.wonderful.fragment.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.ui.wonderful.fragment.api.UserVideoApi.UserVideoListListener;
import com.cydanor.utils.http.HttpCallbacks;

final class UserVideoPageCallback extends StringCallback {
    final UserVideoListListener listener;

    UserVideoPageCallback(UserVideoListListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(Response<String> response) {
        String error = HttpCallbacks.describeError(response);
        listener.onError(error);
    }

    @Override
    public void onSuccess(Response<String> response) {
        String s = response.body();
        listener.onSuccess(s);
    }
}
