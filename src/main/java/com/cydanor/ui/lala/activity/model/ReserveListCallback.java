package com.cydanor.ui.lala.activity.model;

import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

final class ReserveListCallback extends d_2 {

    final CommonAppointmentRequest.CommonAppointmentListener callback;

    ReserveListCallback(CommonAppointmentRequest.CommonAppointmentListener callback) {
        this.callback = callback;
    }

    @Override
    public void a(f_2<String> response) {
        callback.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void b(f_2<String> response) {
        // Only a body that ResponseUtils.isSuccess accepts reaches onSuccess. The listener is used
        // without a null check, so it must be non-null.
        if (ResponseUtils.isSuccess(response.a())){
            callback.onSuccess(response.a());
        }
    }
}
