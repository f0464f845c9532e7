/*
 * Bridges OkGo results to a LalaModel.AppointmentOrderCallback that may be null. Every listener
 * call is guarded, so a null listener turns the request into fire-and-forget. Otherwise accepted
 * bodies go to onSuccess, and both transport errors and bodies rejected by ResponseUtils.isSuccess
 * go to onFailure with HttpCallbacks.describeError text.
 */
package com.cydanor.ui.mine.activity.api;

import com.cydanor.ui.lala.activity.model.LalaModel;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

final class NullSafeCallbackAdapter extends com.lzy.okgo.callback.StringCallback {
    final LalaModel.AppointmentOrderCallback listener;

    NullSafeCallbackAdapter(LalaModel.AppointmentOrderCallback callback) {
        this.listener = callback;
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        if (listener != null) {
            listener.onFailure(HttpCallbacks.describeError(response));
        }
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        // A body that fails ResponseUtils.isSuccess is reported to the listener as a failure.
        if (ResponseUtils.isSuccess(response.body())) {
            if (listener != null) {
                listener.onSuccess(response.body());
            }
        } else if (listener != null) {
            listener.onFailure(HttpCallbacks.describeError(response));
        }
    }
}
