/*
 * Adapts an OkGo string response to ApiRequests.ResultCallback: the raw body goes to onSuccess and
 * the HttpCallbacks.describeError text goes to onError.
 */
package com.cydanor.ui.network;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class AddGoodsListCallback extends StringCallback {

    final ApiRequests.ResultCallback callback;

    AddGoodsListCallback(ApiRequests.ResultCallback resultCallback) {
        super();
        callback = resultCallback;
    }

    @Override
    public void onError(Response<String> response) {
        callback.onError(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        // The body is forwarded unparsed, so checking any status field in it is the caller's job.
        callback.onSuccess(response.body());
    }
}
