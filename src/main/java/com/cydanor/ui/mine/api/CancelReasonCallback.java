package com.cydanor.ui.mine.api;

import com.cydanor.utils.http.HttpCallbacks;

/**
 * Created by postCancelReason for each submission. It reports to ReasonRequest.Callback2, the same
 * type used for loading reasons.
 */
final class CancelReasonCallback extends com.lzy.okgo.callback.StringCallback {
    final ReasonRequest.Callback2 callback;

    CancelReasonCallback(final ReasonRequest.Callback2 callback) {
        this.callback = callback;
    }

    // request succeeded: pass on the response body
    @Override
    public void onSuccess(final com.lzy.okgo.model.Response<String> response) {
        this.callback.onSuccess(response.body());
    }

    // request failed: pass on an error description
    @Override
    public void onError(final com.lzy.okgo.model.Response<String> response) {
        this.callback.onError(HttpCallbacks.describeError(response));
    }
}
