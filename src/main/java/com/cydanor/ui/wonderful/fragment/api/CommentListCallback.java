/*
 * Turns OkGo's result for CommentListApi into listener calls. Transport failures reach onError as
 * describeError text, and a received body reaches onSuccess only when ResponseUtils.isSuccess
 * accepts it.
 */
package com.cydanor.ui.wonderful.fragment.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.ui.wonderful.fragment.api.CommentListApi.CommentListListener;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

/*
  评论列表
 */
final class CommentListCallback extends StringCallback {
    final CommentListListener listener;

    CommentListCallback(CommentListListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(Response<String> response) {
        String error = HttpCallbacks.describeError(response);
        listener.onError(error);
    }

    @Override
    public void onSuccess(Response<String> response) {
        if (ResponseUtils.isSuccess(response.body())) {
            String s = response.body();
            listener.onSuccess(s);
        } else {
            // A rejected body is passed whole to onError, so err here is the server's raw text,
            // not a message extracted from it as in ContentStatusCallback.
            listener.onError(response.body());
        }
    }
}
