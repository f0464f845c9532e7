package com.cydanor.ui.mine.activity.api;

import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * Bridges search requests to SearchListener.
 */
final class SearchCallback extends d_2 {
    final SearchApi.SearchListener listener;

    SearchCallback(SearchApi.SearchListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(f_2<String> response) {
        listener.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void b(f_2<String> response) {
        // Replies that fail ResponseUtils.isSuccess are dropped here. Neither onSuccess nor
        // onFailure is called for them.
        if (ResponseUtils.isSuccess(response.a())) {
            listener.onSuccess(response.a());
        }
    }
}
