/*
 * Turns OkGo string results for fetchList into PagedListListener calls. A body is sorted by
 * ResponseUtils.isSuccess, so the listener's success path only receives accepted pages.
 */
package com.cydanor.ui.entertainment.dialogfragment.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;
import com.cydanor.utils.ResponseUtils;

/**
 * Failures, including a response that ResponseUtils.isSuccess rejects, reach onFailure.
 */
final class PagedListCallback extends StringCallback {
    /**
     * The listener must not be null, because every path calls it without checking.
     */
    final PagedListApi.PagedListListener listener;

    PagedListCallback(PagedListApi.PagedListListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(Response<String> response) {
        listener.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        // An HTTP success whose body isSuccess rejects goes through describeError, the same route
        // as a transport error, so the listener gets one kind of failure for both.
        boolean isSuccess = ResponseUtils.isSuccess(response.body());
        if (isSuccess) {
            listener.onSuccess(response.body());
        } else {
            listener.onFailure(HttpCallbacks.describeError(response));
        }
    }
}
