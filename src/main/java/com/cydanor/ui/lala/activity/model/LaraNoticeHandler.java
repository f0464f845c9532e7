/*
 * Reports a lara-notice publication to WonderfulApi.WonderfulCallback. Errors are turned into text
 * with HttpCallbacks.describeError, and the raw body goes to onSuccess unchecked.
 */
package com.cydanor.ui.lala.activity.model;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;
import com.cydanor.ui.wonderful.activity.a.WonderfulApi;

final class LaraNoticeHandler extends StringCallback {
    final WonderfulApi.WonderfulCallback callback;

    LaraNoticeHandler(WonderfulApi.WonderfulCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        callback.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        // The caller must parse the body itself to tell a server-side rejection from a success.
        callback.onSuccess(response.body());

    }
}
