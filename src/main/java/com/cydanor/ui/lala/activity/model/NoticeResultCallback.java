package com.cydanor.ui.lala.activity.model;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class NoticeResultCallback extends StringCallback {

    final NoticeApi.NoticeResultListener callback;

    NoticeResultCallback(NoticeApi.NoticeResultListener callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        // Failure is passed on only when the listener, the response and response.getException() are all
        // non-null; otherwise it is dropped.
        if (callback == null || response == null || response.getException() == null){
            return;
        }
        callback.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        if (callback == null || response == null){
            return;
        }
        // The raw body is forwarded with no ResponseUtils check, so the listener decides whether
        // it means success.
        callback.onSuccess(response.body());
    }
}
