/*
 * Relays the outcome of FilteredListApi.getFilteredList to FilteredListApi's Callback2.
 */
package com.cydanor.ui.mine.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import static com.cydanor.utils.http.HttpCallbacks.describeError;

/**
 * 将请求结果转交给回调
 */
final class FilteredListCallback extends StringCallback {

    final FilteredListApi.Callback2 callback;

    FilteredListCallback(FilteredListApi.Callback2 callback) {
        this.callback = callback;
    }

    /**
     * On failure the caller gets the text describeError builds, and on success the unparsed body,
     * so the list is decoded by the caller.
     */
    @Override public void onError(Response<String> response) {
        callback.onFailure(describeError(response));
    }

    @Override public void onSuccess(Response<String> response) {
        callback.onSuccess(response.body());
    }
}
