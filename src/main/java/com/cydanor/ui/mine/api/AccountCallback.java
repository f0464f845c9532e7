package com.cydanor.ui.mine.api;

import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;

import static com.cydanor.utils.http.HttpErrorUtils.describeError;

/**
 * 将请求结果转交给回调
 */
final class AccountCallback extends d_2 {

    final AccountApi.Callback2 callback;

    /**
     * The callback is kept as given; a null one throws once either override runs.
     */
    AccountCallback(AccountApi.Callback2 callback) {
        this.callback = callback;
    }

    @Override public void a(f_2<String> response) {
        callback.onFailure(describeError(response));
    }

    @Override public void b(f_2<String> response) {
        callback.onSuccess(response.a());
    }
}
