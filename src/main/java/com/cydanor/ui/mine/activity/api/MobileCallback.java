package com.cydanor.ui.mine.activity.api;

import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

final class MobileCallback extends d_2 {
    final ListApi.ListCallback listener;

    MobileCallback(ListApi.ListCallback listener) {
        this.listener = listener;
    }

    @Override
    public void a(f_2<String> response) {
        listener.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void b(f_2<String> response) {
        // A reply that fails ResponseUtils.isSuccess reaches neither callback, so a server-side
        // rejection gives the caller no message.
        if (ResponseUtils.isSuccess(response.a())) {
            listener.onSuccess(response.a());
        }
    }
}
