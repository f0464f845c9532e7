/*
 * Parses an order-detail response into a LalaDetailEntity and passes its data to DetailPresenter's
 * view, or shows the net_err status on failure.
 */
package com.cydanor.ui.mine.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.LalaDetailEntity;
import com.cydanor.ui.lala.activity.model.LalaModel.AppointmentOrderCallback;

class DetailCallback implements AppointmentOrderCallback {
    final DetailPresenter presenter;

    DetailCallback(DetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String jsonString) {
        if (presenter.view != null) {
            presenter.view.showStatus(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String jsonString) {
        if (presenter.view != null) {
            // Any body reaching onSuccess is parsed; no success flag is consulted, so the entity's
            // data is shown as returned.
            LalaDetailEntity entity = new Gson().fromJson(jsonString, LalaDetailEntity.class);
            presenter.view.showDetail(entity.getData());
        }
    }
}
