/*
 * Adapts OkGo's result for VideoReportApi to VideoReportListener. It sends describeError text to
 * onError on transport failure, and sends the body to onSuccess only when ResponseUtils.isSuccess
 * accepts it.
 */
package com.cydanor.ui.wonderful.fragment.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.ui.wonderful.fragment.api.VideoReportApi.VideoReportListener;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

final class VideoReportCallback extends StringCallback {
    final VideoReportListener listener;

    VideoReportCallback(VideoReportListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(Response<String> response) {
        String error = HttpCallbacks.describeError(response);
        listener.onError(error);
    }

    @Override
    public void onSuccess(Response<String> response) {
        // This branch has no else, so a body that fails the check produces neither onSuccess nor
        // onError.
        if (ResponseUtils.isSuccess(response.body())) {
            String s = response.body();
            listener.onSuccess(s);
        }
    }
}
