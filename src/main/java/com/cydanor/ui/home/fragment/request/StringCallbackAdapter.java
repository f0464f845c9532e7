package com.cydanor.ui.home.fragment.request;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * Adapts OkGo string results to DataFetcher.ResultCallback. Transport failures reach onError as
 * text built by HttpCallbacks.describeError.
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
        // A body that isSuccess rejects reaches neither onSuccess nor onError, so the caller gets
        // no callback at all.
        if (ResponseUtils.isSuccess(response.body())) {
            callback.onSuccess(response.body());
        }
    }
}
