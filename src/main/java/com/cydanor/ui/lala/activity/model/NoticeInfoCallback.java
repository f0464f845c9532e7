/*
 * Passes an OkGo reply on to NoticeInfoListener. Every transport success goes to onSuccess with
 * the raw body, even one the server rejects, and every error goes to onFailure as describeError
 * text.
 */
package com.cydanor.ui.lala.activity.model;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class NoticeInfoCallback extends StringCallback{
    final NoticeInfoApi.NoticeInfoListener callback;

    NoticeInfoCallback(NoticeInfoApi.NoticeInfoListener callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<String> response) {

        // No ResponseUtils check happens here, so the listener must inspect the body itself.
        this.callback.onSuccess(response.body());
    }

    @Override
    public void onError(Response<String> response) {

        // Unlike UpdateNoticeCallback, a failure is forwarded even when response.getException() is null.
        this.callback.onFailure(HttpCallbacks.describeError(response));

    }
}
