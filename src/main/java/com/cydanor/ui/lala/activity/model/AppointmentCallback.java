/*
 * Adapts an OkGo StringCallback to AppointmentListener. A body that ResponseUtils accepts goes to
 * onSuccess. A rejected body or a transport error goes to onFailure as the text that
 * HttpCallbacks.describeError builds from the response.
 */
package com.cydanor.ui.lala.activity.model;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

final class AppointmentCallback extends StringCallback {
    final AppointmentApi.AppointmentListener callback;

    AppointmentCallback(AppointmentApi.AppointmentListener callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<String> response) {

        // Non-success replies are reported through onFailure.
        if (ResponseUtils.isSuccess(response.body())) {
            callback.onSuccess(response.body());
        } else {
            // A rejected reply is reported with describeError text, not with its raw body.
            callback.onFailure(HttpCallbacks.describeError(response));
        }
    }

    @Override
    public void onError(Response<String> response) {
        // Transport errors and rejected replies therefore look alike to the listener.
        callback.onFailure(HttpCallbacks.describeError(response));
    }
}
