/*
 * Turns a reply for MsgApi.sendMsg into HongbaoRequestCallback calls, so the receiver gets either
 * a success body or an error text.
 */
package com.cydanor.ui.entertainment.activity.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

final class MsgCallback extends StringCallback {
    final MsgApi.HongbaoRequestCallback callback;

    MsgCallback(MsgApi.HongbaoRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        String msg = HttpCallbacks.describeError(response);
        callback.onError(msg);
    }

    @Override
    public void onSuccess(Response<String> response) {
        String body = response.body();
        // A transport success whose body fails ResponseUtils.isSuccess is still reported through
        // onError, with the server's message from getErrorMessage.
        if (ResponseUtils.isSuccess(body)) {
            callback.onSuccess(body);
        } else {
            String msg = ResponseUtils.getErrorMessage(body);
            callback.onError(msg);
        }
    }
}
