package com.cydanor.ui.wonderful.fragment.api;

import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;
import com.cydanor.ui.wonderful.fragment.api.UserVideoApi.UserVideoListListener;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * This handles responses the same way as UserVideoListCallback. Both feed UserVideoListListener,
 * so the listener cannot tell which request answered.
 */
final class UserVideoPageCallback extends d_2 {
    final UserVideoListListener listener;

    UserVideoPageCallback(UserVideoListListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(f_2<String> response) {
        String error = HttpCallbacks.describeError(response);
        listener.onError(error);
    }

    @Override
    public void b(f_2<String> response) {
        String s = response.a();
        listener.onSuccess(s);
    }
}
