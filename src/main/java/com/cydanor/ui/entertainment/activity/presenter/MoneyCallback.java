/*
 * Handles a room balance reply for EntertainmentPresenter. Failure shows the net_err code when a
 * view exists. A success body has its data extracted as a string and shown as the host balance,
 * and any other body shows the server message.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.lala.activity.model.RoomApi;
import com.cydanor.utils.ResponseUtils;

class MoneyCallback implements RoomApi.RoomCallback {
    final EntertainmentPresenter presenter;
    MoneyCallback(EntertainmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String message) {
        if (presenter.view != null) {
            presenter.view.onCode3(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String message) {
        if (ResponseUtils.isSuccess(message)) {
            // getData returns the balance as text, passed on without numeric conversion.
            String balance = ResponseUtils.getData(message);
            presenter.view.showHostResult(balance);
        } else {
            presenter.view.showMessage(ResponseUtils.getMessage(message));
        }
    }
}
