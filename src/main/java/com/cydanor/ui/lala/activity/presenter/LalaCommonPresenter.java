/*
 * Sends the reserve-time save through CommonAppointmentRequest, wrapping the caller's listener in
 * a ToastCallback so the progress view shows net_err or success before the listener is told.
 */
package com.cydanor.ui.lala.activity.presenter;

import com.cydanor.ui.lala.activity.model.CommonAppointmentRequest;
import com.cydanor.ui.lala.activity.view.ProgressView;

public class LalaCommonPresenter {
    final ProgressView view;

    public LalaCommonPresenter(ProgressView progressView) {
        view = progressView;
    }

    public void saveInfo(String userId, String token, String age, CommonAppointmentRequest.CommonAppointmentListener callback) {
        CommonAppointmentRequest.saveReserveTime(userId, token, age, new ToastCallback(this, callback));
    }
}
