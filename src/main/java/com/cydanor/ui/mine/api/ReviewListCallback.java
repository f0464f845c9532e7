/*
 * Relays the outcome of ReviewListApi.getReviewList to ReviewListApi's Callback2.
 */
package com.cydanor.ui.mine.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import static com.cydanor.utils.http.HttpCallbacks.describeError;

/**
 * 将请求结果转交给回调
 */
final class ReviewListCallback extends StringCallback {

    final ReviewListApi.Callback2 callback;

    ReviewListCallback(ReviewListApi.Callback2 callback) {
        this.callback = callback;
    }

    /**
     * Failures reach onFailure as describeError text, and successes reach onSuccess as the
     * unparsed body.
     */
    @Override public void onError(Response<String> response) {
        callback.onFailure(describeError(response));
    }

    @Override public void onSuccess(Response<String> response) {
        callback.onSuccess(response.body());
    }
}
