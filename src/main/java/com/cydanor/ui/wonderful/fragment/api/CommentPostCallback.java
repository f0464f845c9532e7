package com.cydanor.ui.wonderful.fragment.api;

import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;
import com.cydanor.ui.wonderful.fragment.api.CommentListApi.CommentListListener;
import com.cydanor.utils.http.HttpCallbacks;

/*
  提交评论
 */
final class CommentPostCallback extends d_2 {
    /**
     * This is typed as CommentListListener, shared with the list and detail calls, so one listener
     * instance can receive all three.
     */
    final CommentListListener listener;

    CommentPostCallback(CommentListListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(f_2<String> response) {
        String error = HttpCallbacks.describeError(response);
        listener.onError(error);
    }

    @Override
    public void b(f_2<String> response) {
        String s = response.a();
        listener.onSuccess(s);
    }
}
