/*
 * Reports the reply to LalaModel.getXingXing to a non-null AppointmentOrderCallback. The body goes
 * to onSuccess only when ResponseUtils.isSuccess accepts it; otherwise, as with transport errors,
 * onFailure gets HttpCallbacks.describeError(response).
 */
package com.cydanor.ui.lala.activity.model;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

final class XingXingCallback extends StringCallback {

    final LalaModel.AppointmentOrderCallback callback;

    XingXingCallback(LalaModel.AppointmentOrderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        callback.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        if (ResponseUtils.isSuccess(response.body())){
            callback.onSuccess(response.body());
        } else {
            callback.onFailure(HttpCallbacks.describeError(response));
        }
    }
}
