package com.cydanor.ui.lala.activity.model;

import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * Hands the reply to the listener unchecked, so server-side status is the listener's concern.
 */
final class SetOnlineNoticeCallback extends d_2 {
    final NoticeApi.NoticeResultListener callback;

    SetOnlineNoticeCallback(NoticeApi.NoticeResultListener callback) {
        this.callback = callback;
    }

    @Override
    public void b(f_2<String> response) {
        if (callback != null && response != null) {
            callback.onSuccess(response.a());
        }
    }

    @Override
    public void a(f_2<String> response) {
        // Failures are forwarded only when response.c() is non-null. Otherwise the listener hears
        // nothing.
        if (callback != null && response != null && response.c() != null) {
            callback.onFailure(HttpCallbacks.describeError(response));
        }
    }
}
