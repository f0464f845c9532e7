package com.cydanor.ui.mine.activity.api;

import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * Forwards the same way as ForwardingStringCallback. The listener gets every reply, so it must
 * check the result code itself.
 */
final class ForwardingPageCallback extends d_2 {
    final MineApi.ApiListener listener;

    ForwardingPageCallback(MineApi.ApiListener listener) {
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
