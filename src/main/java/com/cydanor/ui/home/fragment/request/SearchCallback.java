package com.cydanor.ui.home.fragment.request;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * Result handler for SearchApi.search. Transport failures and rejected bodies reach onError.
 */
final class SearchCallback extends StringCallback {

    final SearchApi.SearchResultCallback callback;

    SearchCallback(SearchApi.SearchResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        callback.onError(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        // A body that isSuccess rejects is reported through onError.
        if (ResponseUtils.isSuccess(response.body())) {
            callback.onSuccess(response.body());
        } else {
            callback.onError(HttpCallbacks.describeError(response));
        }
    }
}
