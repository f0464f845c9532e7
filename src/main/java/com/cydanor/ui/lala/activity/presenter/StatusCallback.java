/*
 * Reports the reply to OrderPresenter.checkStatus through the BidView.
 */
package com.cydanor.ui.lala.activity.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.lala.activity.model.WithdrawApi;
import com.cydanor.utils.ResponseUtils;

class StatusCallback implements WithdrawApi.WithdrawCallback {
    final OrderPresenter presenter;

    StatusCallback(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String error) {
        if (presenter.view != null) {
            presenter.view.onCountdown(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String data) {
        // A network failure shows net_err through onCountdown. A successful reply calls
        // onBidStatus with true and an empty message; otherwise it passes false with the server
        // message. The view is used here without a null check.
        if (ResponseUtils.isSuccess(data)) {
            presenter.view.onBidStatus(true, "");
        } else {
            presenter.view.onBidStatus(false, ResponseUtils.getMessage(data));
        }
    }
}
