/*
 * Reports the reply to OrderPresenter.refund. A network failure gives net_err through onCountdown,
 * and any reply goes to onBidResult with ResponseUtils' success flag and message.
 */
package com.cydanor.ui.lala.activity.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.lala.activity.model.ProfileApi;
import com.cydanor.utils.ResponseUtils;

class RefundStatusCallback implements ProfileApi.ProfileCallback {
    final OrderPresenter presenter;

    RefundStatusCallback(OrderPresenter presenter) {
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
        // The view is used with no null check here, so it must still exist.
        presenter.view.onBidResult(ResponseUtils.isSuccess(data), ResponseUtils.getMessage(data));
    }
}
