/*
 * Relays the reply to a reserve-order request to a LalaModel.AppointmentOrderCallback. A transport
 * error becomes onFailure with HttpCallbacks.describeError. A received body goes to onSuccess or,
 * when ResponseUtils.isSuccess rejects it, to onFailure with ResponseUtils.getErrorMessage.
 */
package com.cydanor.ui.lala.activity.model;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * 生成预约订单
 */

final class AddReserveOrderCallback extends StringCallback {

    final LalaModel.AppointmentOrderCallback callback;

    AddReserveOrderCallback(LalaModel.AppointmentOrderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        // A null listener is allowed here: both handlers return early, and the outcome is silently
        // dropped.
        if (callback == null){
            return;
        }
        callback.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        if (callback == null){
            return;
        }
        if (ResponseUtils.isSuccess(response.body())){
            callback.onSuccess(response.body());
        }else {
            callback.onFailure(ResponseUtils.getErrorMessage(response.body()));
        }
    }
}
