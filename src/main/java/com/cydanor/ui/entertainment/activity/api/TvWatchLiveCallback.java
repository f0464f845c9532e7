/*
 * Logs each reply to a watch-live request and hands it to a base ResultCallback: the body through
 * onResult, or the response's exception wrapped in a Throwable through onError. A null listener or
 * null response causes the call to be skipped after logging.
 */
package com.cydanor.ui.entertainment.activity.api;

import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.base.ResultCallback;

final class TvWatchLiveCallback extends StringCallback {

    final ResultCallback listener;

    TvWatchLiveCallback(ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onError(Response<String> response) {
        LogUtils.a("tvWatchLive hardwareLaunchGuanZhong  onError : " + response);
        // With a null listener or null response the error is only logged, and nothing is reported
        // to a listener.
        if (listener != null && response != null) {
            // The exception is wrapped in a new Throwable as its cause, so the listener can still
            // reach the original cause through getCause.
            listener.onError(new Throwable(response.getException()));
        }
    }

    @Override
    public void onSuccess(Response<String> response) {
        LogUtils.a("tvWatchLive hardwareLaunchGuanZhong  response : " + response);
        // The response is logged before this check, so even a call skipped here still appears in
        // the log.
        if (listener != null && response != null) {
            listener.onResult(response.body());
        }
    }
}
