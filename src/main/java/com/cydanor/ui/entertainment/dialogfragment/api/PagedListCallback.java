package com.cydanor.ui.entertainment.dialogfragment.api;

import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;
import com.cydanor.utils.http.HttpCallbacks;
import com.cydanor.utils.ResponseUtils;

/**
 * Failures reach onFailure, but a response that ResponseUtils.isSuccess rejects triggers neither
 * callback.
 */
final class PagedListCallback extends d_2 {
    final PagedListApi.PagedListListener listener;

    PagedListCallback(PagedListApi.PagedListListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(f_2<String> response) {
        listener.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void b(f_2<String> response) {
        boolean isSuccess = ResponseUtils.isSuccess(response.a());
        if (isSuccess) {
            listener.onSuccess(response.a());
        }
    }
}
