package com.cydanor.ui.home.fragment.request;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * Adapts OkGo string results to DataFetcher.ResultCallback. Transport failures and rejected bodies
 * reach onError as text built by HttpCallbacks.describeError.
 */
final class StringCallbackAdapter extends StringCallback {

    final DataFetcher.ResultCallback callback;

    StringCallbackAdapter(DataFetcher.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        callback.onError(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        // A body that isSuccess rejects is reported through onError with the server's message.
        if (ResponseUtils.isSuccess(response.body())) {
            callback.onSuccess(response.body());
        } else {
            callback.onError(HttpCallbacks.describeError(response));
        }
    }
}
