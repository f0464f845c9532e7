/*
 * Adapts OkGo string callbacks to a CommentResultListener. Network errors go to onFailure with the
 * HttpCallbacks message, and an accepted body is passed on unparsed, so the listener does the
 * parsing (CommentApiCallback uses ResponseUtils.parseMessage).
 */
package com.cydanor.ui.wonderful.dialogfragment.model;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

final class CommentCallback extends StringCallback {
    /**
     * Must be non-null, since both handlers call it without a check.
     */
    final CommentApi.CommentResultListener callback;

    CommentCallback(CommentApi.CommentResultListener callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        callback.onFailure(HttpCallbacks.getErrorMessage(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        // A body that ResponseUtils rejects is passed to onFailure.
        if (ResponseUtils.isSuccess(response.body())) {
            callback.onSuccess(response.body());
        } else {
            callback.onFailure(HttpCallbacks.getErrorMessage(response));
        }
    }
}
