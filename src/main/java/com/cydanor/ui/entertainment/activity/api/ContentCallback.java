/*
 * Routes OkGo replies for channel messages to ContentListener, and turns failed requests into
 * describeError text.
 */
package com.cydanor.ui.entertainment.activity.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

final class ContentCallback extends StringCallback {
    final ContentApi.ContentListener callback;

    ContentCallback(ContentApi.ContentListener callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        callback.onError(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        // A body that ResponseUtils rejects goes to onError as the raw body, so the listener gets
        // the server's reply text rather than a described error.
        if(ResponseUtils.isSuccess(response.body())){
            callback.onSuccess(response.body());
        }else {
            callback.onError(response.body());
        }
    }
}
