/*
 * Handles the reply to PartyPresenter.loadPartyDetail and carries the index given with that call.
 * Success passes the server message and that index to showStockUpdate. A failure status shows the
 * message, and a transport error shows the fixed net_err string instead of the error text.
 */
package com.cydanor.ui.party.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.ui.network.ApiRequests;
import com.cydanor.utils.ColorUtil;
import com.cydanor.utils.ResponseUtils;

class PartyIndexCallback implements ApiRequests.ResultCallback {
    final PartyPresenter presenter;
    /**
     * Neither checked nor changed here; it is whatever PartyPresenter passed and goes back to the
     * view as is.
     */
    final int index;

    PartyIndexCallback(PartyPresenter presenter, int index) {
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if (presenter.view == null) {
            return;
        }
        if (ResponseUtils.isSuccess(response)) {
            presenter.view.showStockUpdate(ResponseUtils.getMessage(response), index);
        } else {
            presenter.view.showError(ResponseUtils.getMessage(response));
        }
    }

    @Override
    public void onError(@Nullable String error) {
        if(presenter.view != null){
            presenter.view.showError(ColorUtil.getString(BaseApplication.getInstance(), R.string.net_err));
        }
    }
}
