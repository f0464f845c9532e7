package com.cydanor.ui.wonderful.dialogfragment.model;

import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * Adapts the HTTP callback to a CommentResultListener, which must not be null.
 */
final class CommentCallback extends d_2 {
    final CommentApi.CommentResultListener callback;

    CommentCallback(CommentApi.CommentResultListener callback) {
        this.callback = callback;
    }

    @Override
    public void a(f_2<String> response) {
        // Passes the text from HttpCallbacks.getErrorMessage to onFailure.
        callback.onFailure(HttpCallbacks.getErrorMessage(response));
    }

    @Override
    public void b(f_2<String> response) {
        // A body that ResponseUtils rejects reaches neither onSuccess nor onFailure.
        if (ResponseUtils.isSuccess(response.a())) {
            callback.onSuccess(response.a());
        }
    }
}
