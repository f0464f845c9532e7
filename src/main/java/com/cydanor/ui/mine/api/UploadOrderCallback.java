package com.cydanor.ui.mine.api;

import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;

import static com.cydanor.utils.http.HttpErrorUtils.describeError;

/**
 * 将请求结果转交给回调
 */
final class UploadOrderCallback extends d_2 {

    final OrderApi.Callback2 callback;

    /**
     * Nothing guards the stored callback, so passing null fails only later, inside a or b.
     */
    UploadOrderCallback(OrderApi.Callback2 callback) {
        this.callback = callback;
    }

    @Override public void a(f_2<String> response) {
        callback.onFailure(describeError(response));
    }

    @Override public void b(f_2<String> response) {
        callback.onSuccess(response.a());
    }
}
