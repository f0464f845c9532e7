/*
 * Adapts OkGo's string callback to CommentListListener for CommentPostApi. Unlike
 * CommentListCallback it runs no ResponseUtils check, so any body OkGo delivers as a success
 * reaches onSuccess whatever its content.
 */
package com.cydanor.ui.wonderful.fragment.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.ui.wonderful.fragment.api.CommentListApi.CommentListListener;
import com.cydanor.utils.http.HttpCallbacks;

/*
  提交评论
 */
final class CommentPostCallback extends StringCallback {
    final CommentListListener listener;

    CommentPostCallback(CommentListListener listener) {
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
