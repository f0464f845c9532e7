package com.cydanor.ui.lala.activity.model;

import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * 生成预约订单
 */

final class AddReserveOrderCallback extends d_2 {

    final LalaModel.AppointmentOrderCallback callback;

    AddReserveOrderCallback(LalaModel.AppointmentOrderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(f_2<String> response) {
        // A null listener is allowed here, and both paths then return without doing anything.
        if (callback == null){
            return;
        }
        callback.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void b(f_2<String> response) {
        if (callback == null){
            return;
        }
        if (ResponseUtils.isSuccess(response.a())){
            callback.onSuccess(response.a());
        }else {
            callback.onFailure(ResponseUtils.getErrorMessage(response.a()));
        }
    }
}
