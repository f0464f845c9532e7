/*
 * Passes the reply to NoticeApi.updateNotice on to NoticeResultListener with no body check,
 * ignoring a null callback or a null response.
 */
package com.cydanor.ui.lala.activity.model;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class UpdateNoticeCallback extends StringCallback {
    final NoticeApi.NoticeResultListener callback;

    UpdateNoticeCallback(NoticeApi.NoticeResultListener callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<String> response) {
        if (callback != null && response != null) {
            // A save the server rejects still arrives here, so the listener must test the body,
            // for example with ResponseUtils.isSuccess.
            callback.onSuccess(response.body());
        }
    }

    @Override
    public void onError(Response<String> response) {
        // A failure whose response.getException() is null reaches no listener.
        if (callback != null && response != null && response.getException() != null) {
            callback.onFailure(HttpCallbacks.describeError(response));
        }
    }
}
