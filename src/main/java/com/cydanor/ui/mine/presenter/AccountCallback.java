/*
 * Receives the BankCardRequest result for BindBankCardPresenter and shows it on that presenter's
 * TaskView. A network error hides loading and shows R.string.net_err. A success hides loading and
 * passes the server message with true. An unhandled failure does the same with false.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.mine.api.BankCardRequest;
import com.cydanor.utils.ResponseUtils;

class AccountCallback implements BankCardRequest.Callback2<String> {
    final BindBankCardPresenter presenter;

    AccountCallback(BindBankCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String response) {
        // Both callbacks return at once when the presenter's view is null, so a missing view gets
        // no call.
        if (presenter.view == null) return;
        presenter.view.hideLoading();
        presenter.view.showError(R.string.net_err);
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if (presenter.view == null) return;
        // A reply that ResponseUtils.isHandledError accepts takes neither branch, so loading is
        // not hidden for it.
        if (ResponseUtils.isSuccess(response)) {
            presenter.view.hideLoading();
            presenter.view.showResult(ResponseUtils.getMessage(response), true);
        } else if (!ResponseUtils.isHandledError(response)) {
            presenter.view.hideLoading();
            presenter.view.showResult(ResponseUtils.getMessage(response), false);
        }
    }
}
