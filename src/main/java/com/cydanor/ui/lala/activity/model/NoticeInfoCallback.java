package com.cydanor.ui.lala.activity.model;

import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * There are no null guards, so callback and response must be non-null or these methods throw
 * NullPointerException.
 */
final class NoticeInfoCallback extends d_2{
    final NoticeInfoApi.NoticeInfoListener callback;

    NoticeInfoCallback(NoticeInfoApi.NoticeInfoListener callback) {
        this.callback = callback;
    }

    @Override
    public void b(f_2<String> response) {

        this.callback.onSuccess(response.a());
    }

    @Override
    public void a(f_2<String> response) {

        // Unlike UpdateNoticeCallback, a failure is forwarded even when response.c() is null.
        this.callback.onFailure(HttpCallbacks.describeError(response));

    }
}
