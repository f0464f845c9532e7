/*
 * Relays the outcome of CommentApi.addComment to CommentApi's Callback2, leaving any parsing to
 * the caller.
 */
package com.cydanor.ui.mine.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import static com.cydanor.utils.http.HttpCallbacks.describeError;

/**
 * 将请求结果转交给回调
 */
final class AddCommentCallback extends StringCallback {

    final CommentApi.Callback2 callback;

    AddCommentCallback(CommentApi.Callback2 callback) {
        this.callback = callback;
    }

    /**
     * Failures reach onFailure as the text describeError builds from the response, and successes
     * reach onSuccess as the unparsed body.
     */
    @Override public void onError(Response<String> response) {
        callback.onFailure(describeError(response));
    }

    @Override public void onSuccess(Response<String> response) {
        callback.onSuccess(response.body());
    }
}
