package com.cydanor.ui.lala.activity.model;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class AddSongCallback extends StringCallback {

    final LalaModel.AppointmentOrderCallback callback;

    AddSongCallback(LalaModel.AppointmentOrderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        callback.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        // Every body reaches onSuccess, where the caller shows a rejected body's server message.
        // callback is used without a null check, so it must be non-null.
        callback.onSuccess(response.body());
    }
}
