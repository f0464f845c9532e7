/*
 * Reports the OrderMoneyRequest reply for RewardPresenter.submitReward on an AuthView. A transport
 * error shows net_err, and a reply is passed to showAuth with its message and a success flag,
 * unless it is unsuccessful and marked handled.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.mine.api.OrderMoneyRequest;
import com.cydanor.utils.ResponseUtils;

class RewardCallback implements OrderMoneyRequest.Callback2<String> {

    final RewardPresenter presenter;

    RewardCallback(RewardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String msg) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.showLoading();
        presenter.view.showError(R.string.net_err);
    }

    @Override
    public void onSuccess(@Nullable String result) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.showLoading();
        // No body is parsed, so only the message and the outcome reach the view.
        if (ResponseUtils.isSuccess(result)) {
            presenter.view.showAuth(ResponseUtils.getMsg(result), true);
        } else if (!ResponseUtils.isHandledError(result)) {
            presenter.view.showAuth(ResponseUtils.getMsg(result), false);
        }
    }

}
