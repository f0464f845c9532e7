package com.cydanor.ui.mine.activity.api;

import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * Passes both outcomes to the listener as they are. Unlike SearchCallback, replies are not
 * filtered through ResponseUtils.isSuccess.
 */
final class ForwardingStringCallback extends d_2 {
    final MineApi.ApiListener listener;

    ForwardingStringCallback(MineApi.ApiListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(f_2<String> response) {
        this.listener.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void b(f_2<String> response) {
        this.listener.onSuccess(response.a());
    }
}
