package com.cydanor.ui.entertainment.dialogfragment.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;
import com.cydanor.utils.ResponseUtils;

/**
 * Failures reach onFailure, but a response that ResponseUtils.isSuccess rejects triggers neither
 * callback.
 */
final class PagedListCallback extends StringCallback {
    final PagedListApi.PagedListListener listener;

    PagedListCallback(PagedListApi.PagedListListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(Response<String> response) {
        listener.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void b(Response<String> response) {
        boolean isSuccess = ResponseUtils.isSuccess(response.a());
        if (isSuccess) {
            listener.onSuccess(response.a());
        }
    }
}
