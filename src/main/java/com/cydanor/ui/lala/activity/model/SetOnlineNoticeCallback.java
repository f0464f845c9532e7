/*
 * Forwards the reply to setting the online notice on to NoticeResultListener without checking the
 * body. A null callback or null response is ignored, so a null listener is allowed.
 */
package com.cydanor.ui.lala.activity.model;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class SetOnlineNoticeCallback extends StringCallback {
    final NoticeApi.NoticeResultListener callback;

    SetOnlineNoticeCallback(NoticeApi.NoticeResultListener callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<String> response) {
        if (callback != null && response != null) {
            // Any reply the server sends, including a rejected one, lands in onSuccess, so the
            // listener must check the body.
            callback.onSuccess(response.body());
        }
    }

    @Override
    public void onError(Response<String> response) {
        // Failures are forwarded only when response.getException() is non-null. Otherwise the listener hears
        // nothing.
        if (callback != null && response != null && response.getException() != null) {
            callback.onFailure(HttpCallbacks.describeError(response));
        }
    }
}
