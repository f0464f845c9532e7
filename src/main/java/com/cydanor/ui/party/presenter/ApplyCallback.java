/*
 * Delivers the outcome of a BankApi request to ApplyPresenter's view. Both handlers first hide the
 * loading indicator. The reply's message text goes to showResult when ResponseUtils judges it
 * successful and to showError otherwise, and a transport error's text is shown as is.
 */
package com.cydanor.ui.party.presenter;

import android.support.annotation.Nullable;

import com.cydanor.ui.mine.api.BankApi;
import com.cydanor.utils.ResponseUtils;

class ApplyCallback implements BankApi.ResultCallback {
    final ApplyPresenter presenter;

    ApplyCallback(ApplyPresenter applyPresenter) {
        presenter = applyPresenter;
    }

    @Override
    public void onError(@Nullable String err) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showError(err);
        }
    }

    @Override
    public void onSuccess(@Nullable String msg) {
        if (presenter.view == null) return;
        presenter.view.hideLoading();
        if (ResponseUtils.isSuccess(msg)) {
            presenter.view.showResult(ResponseUtils.getMessage(msg));
        } else {
            presenter.view.showError(ResponseUtils.getMessage(msg));
        }
    }

}
