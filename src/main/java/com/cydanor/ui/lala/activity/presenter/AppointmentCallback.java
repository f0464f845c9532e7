/*
 * Passes the appointment-list reply for a LalaPresenter to the presenter's view. Failures show the
 * net_err string resource through onPageChanged. Successes are parsed from JSON into
 * LalaAppointmentBean, and its data goes to showAppointments.
 */
package com.cydanor.ui.lala.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.ui.lala.activity.model.CommonAppointmentRequest;
import com.cydanor.ui.lala.entity.LalaAppointmentBean;

class AppointmentCallback implements CommonAppointmentRequest.CommonAppointmentListener {
    final LalaPresenter presenter;

    AppointmentCallback(LalaPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onFailure(@Nullable String error) {
        if (presenter.view != null) {
            presenter.view.onPageChanged(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String data) {

        if (presenter.view != null) {
            // The whole body is mapped onto LalaAppointmentBean with no ResponseUtils check, and
            // both handlers skip work when the view is null.
            LalaAppointmentBean result = new Gson().fromJson(data, LalaAppointmentBean.class);
            presenter.view.showAppointments(result.getData());
        }
    }
}
