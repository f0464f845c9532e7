/*
 * Wraps a ListApi.ListCallback for OkGo string requests, so that transport errors and rejected
 * replies both end in onFailure.
 */
package com.cydanor.ui.mine.activity.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

final class MobileCallback extends StringCallback {
    final ListApi.ListCallback listener;

    MobileCallback(ListApi.ListCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onError(Response<String> response) {
        listener.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        // A reply that fails ResponseUtils.isSuccess is reported to the caller through onFailure.
        if (ResponseUtils.isSuccess(response.body())) {
            // The listener can rely on this body having passed isSuccess, so MobileCodeCallback
            // only reads its message.
            listener.onSuccess(response.body());
        } else {
            listener.onFailure(HttpCallbacks.describeError(response));
        }
    }
}
