/*
 * Bridges OkGo results for TokenApi to a LalaModel.AppointmentOrderCallback. Bodies accepted by
 * ResponseUtils.isSuccess go to onSuccess, and transport errors or rejected bodies go to onFailure
 * with HttpCallbacks.describeError text. The listener is called without a null check, so unlike
 * NullSafeCallbackAdapter it must not be null.
 */
package com.cydanor.ui.mine.activity.api;

import com.cydanor.ui.lala.activity.model.LalaModel;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

class TokenCallbackAdapter extends com.lzy.okgo.callback.StringCallback {
    final TokenApi owner;
    final LalaModel.AppointmentOrderCallback listener;

    TokenCallbackAdapter(TokenApi owner, LalaModel.AppointmentOrderCallback callback) {
        this.owner = owner;
        this.listener = callback;
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        listener.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        // When ResponseUtils.isSuccess rejects the body, the listener's onFailure is called.
        if (ResponseUtils.isSuccess(response.body())) {
            listener.onSuccess(response.body());
        } else {
            listener.onFailure(HttpCallbacks.describeError(response));
        }
    }
}
