/*
 * Wraps the listener given to LalaCommonPresenter.saveInfo: it first shows net_err or success on
 * the progress view, when one exists, then passes the same message to the wrapped listener.
 */
package com.cydanor.ui.lala.activity.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.lala.activity.model.CommonAppointmentRequest;

class ToastCallback implements CommonAppointmentRequest.CommonAppointmentListener {
    final CommonAppointmentRequest.CommonAppointmentListener callback;
    final LalaCommonPresenter presenter;

    ToastCallback(LalaCommonPresenter lalaCommonPresenter, CommonAppointmentRequest.CommonAppointmentListener callback) {
        presenter = lalaCommonPresenter;
        this.callback = callback;
    }

    @Override
    public void onFailure(@Nullable String msg) {
        if (presenter.view != null) {
            presenter.view.onProgress(R.string.net_err);
        }
        // Forwarding is independent of the view check, and a null listener is skipped.
        if (callback != null) {
            callback.onFailure(msg);
        }
    }

    @Override
    public void onSuccess(@Nullable String msg) {
        if (presenter.view != null) {
            presenter.view.onProgress(R.string.success);
        }

        if (callback != null) {
            callback.onSuccess(msg);
        }
    }
}
