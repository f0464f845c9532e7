package com.cydanor.ui.wonderful.fragment.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.ui.wonderful.fragment.api.CommentListApi.CommentListListener;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * Passes the string from response.body() to onSuccess with no status check, and the describeError
 * text to onError.
 */
final class VideoDetailCallback extends StringCallback {
    final CommentListListener listener;

    VideoDetailCallback(CommentListListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(Response<String> response) {
        String error = HttpCallbacks.describeError(response);
        listener.onError(error);
    }

    @Override
    public void onSuccess(Response<String> response) {
        String s = response.body();
        listener.onSuccess(s);
    }
}
