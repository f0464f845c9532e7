package com.cydanor.ui.lala.activity.model;

import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * Forwards replies without checking server status, so listeners must check ResponseUtils.isSuccess
 * themselves.
 */
final class UpdateNoticeCallback extends d_2 {
    final NoticeApi.NoticeResultListener callback;

    UpdateNoticeCallback(NoticeApi.NoticeResultListener callback) {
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
        // A failure whose response.c() is null reaches no listener.
        if (callback != null && response != null && response.c() != null) {
            callback.onFailure(HttpCallbacks.describeError(response));
        }
    }
}
