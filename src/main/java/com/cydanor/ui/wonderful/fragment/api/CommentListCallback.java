package com.cydanor.ui.wonderful.fragment.api;

import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;
import com.cydanor.ui.wonderful.fragment.api.CommentListApi.CommentListListener;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

/*
  评论列表
 */
final class CommentListCallback extends d_2 {
    final CommentListListener listener;

    CommentListCallback(CommentListListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(f_2<String> response) {
        String error = HttpCallbacks.describeError(response);
        listener.onError(error);
    }

    @Override
    public void b(f_2<String> response) {
        if (ResponseUtils.isSuccess(response.a())) {
            String s = response.a();
            listener.onSuccess(s);
        }
    }
}
