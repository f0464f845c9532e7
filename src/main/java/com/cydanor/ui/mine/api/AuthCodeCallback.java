package com.cydanor.ui.mine.api;

import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;

import static com.cydanor.utils.http.HttpErrorUtils.describeError;

/**
 * 校验授权码请求的结果回调
 */
final class AuthCodeCallback extends d_2 {

    final MineApi.Callback2 callback;

    /**
     * Used by verifyAuthCode. It only relays the outcome and checks nothing about the code itself.
     */
    AuthCodeCallback(MineApi.Callback2 callback) {
        this.callback = callback;
    }

    @Override public void a(f_2<String> response) {
        callback.onFailure(describeError(response));
    }

    @Override public void b(f_2<String> response) {
        callback.onSuccess(response.a());
    }
}
