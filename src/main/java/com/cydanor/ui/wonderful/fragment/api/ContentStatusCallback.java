/*
 * Turns OkGo's result for ContentStatusApi into listener calls. On transport failure it passes
 * describeError text. When ResponseUtils.isSuccess accepts the body it passes the raw body, and
 * otherwise it passes the message that ResponseUtils.getErrorMessage pulls from that body.
 */
package com.cydanor.ui.wonderful.fragment.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.ui.wonderful.fragment.api.ContentStatusApi.ContentStatusListener;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

/*
 * 更新内容状态
 */
final class ContentStatusCallback extends StringCallback {
    final ContentStatusListener listener;

    ContentStatusCallback(ContentStatusListener listener) {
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
            // Unlike CommentListCallback, the caller gets only the extracted message here, not the
            // full body.
            String err = ResponseUtils.getErrorMessage(response.body());
            listener.onError(err);
        }
    }
}
