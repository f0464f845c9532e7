package com.cydanor.ui.lala.activity.model;

import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;
import com.cydanor.utils.http.HttpCallbacks;

final class NoticeResponseCallback extends d_2 {

    final NoticeApi.NoticeResultListener callback;

    NoticeResponseCallback(NoticeApi.NoticeResultListener callback) {
        this.callback = callback;
    }

    @Override
    public void a(f_2<String> response) {
        // Failure is passed on only when the listener, the response and response.c() are all
        // non-null; otherwise it is dropped.
        if (callback == null || response == null || response.c() == null){
            return;
        }
        callback.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void b(f_2<String> response) {
        if (callback == null || response == null){
            return;
        }
        // The raw body is forwarded with no ResponseUtils check, so the listener decides whether
        // it means success.
        callback.onSuccess(response.a());
    }
}
