/*
 * Bridges OkGo string results to SearchApi.SearchListener and splits delivered bodies by
 * ResponseUtils.isSuccess.
 */
package com.cydanor.ui.mine.activity.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

final class SearchCallback extends StringCallback {
    final SearchApi.SearchListener listener;

    SearchCallback(SearchApi.SearchListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(Response<String> response) {
        // Transport errors and rejected replies both become text through
        // HttpCallbacks.describeError, so the listener sees one failure path.
        listener.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        // Replies that fail ResponseUtils.isSuccess are reported through onFailure.
        if (ResponseUtils.isSuccess(response.body())) {
            listener.onSuccess(response.body());
        } else {
            listener.onFailure(HttpCallbacks.describeError(response));
        }
    }
}
