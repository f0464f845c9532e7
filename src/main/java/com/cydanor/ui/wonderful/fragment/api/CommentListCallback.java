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
    public void a(Response<String> response) {
        String error = HttpCallbacks.describeError(response);
        listener.onError(error);
    }

    @Override
    public void b(Response<String> response) {
        if (ResponseUtils.isSuccess(response.a())) {
            String s = response.a();
            listener.onSuccess(s);
        }
    }
}
