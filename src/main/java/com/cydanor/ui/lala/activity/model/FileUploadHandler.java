/*
 * Forwards upload events to FileUploadApi.UploadCallback: progress.fraction goes to onProgress,
 * the raw body to onSuccess and a described error to onFailure. The callback must be non-null.
 */
package com.cydanor.ui.lala.activity.model;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class FileUploadHandler extends StringCallback {

    final FileUploadApi.UploadCallback callback;

    FileUploadHandler(FileUploadApi.UploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(Progress progress) {
        super.a(progress);
        callback.onProgress(progress.fraction);
    }

    @Override
    public void onSuccess(Response<String> response) {
        callback.onSuccess(response.body());
    }


    @Override
    public void onError(Response<String> response) {
        // super.onError runs first, and then the description of the same response is sent to
        // onFailure.
        super.onError(response);
        callback.onFailure(HttpCallbacks.describeError(response));
    }

}
