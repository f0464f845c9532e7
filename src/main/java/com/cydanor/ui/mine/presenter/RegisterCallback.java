/*
 * Reports the ResetApi response started by RegisterPresenter to its ActionView, as a message and a
 * success flag.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.mine.api.ResetApi;
import com.cydanor.utils.ResponseUtils;

class RegisterCallback implements ResetApi.ResetApiCallback<String> {
    final RegisterPresenter presenter;

    RegisterCallback(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String errorMessage) {
        if (presenter.view == null) return;
        presenter.view.showLoading();
        presenter.view.showError(R.string.net_err);
    }

    @Override
    public void onSuccess(@Nullable String data) {
        if (presenter.view == null) return;
        presenter.view.showLoading();
        if (ResponseUtils.isSuccess(data)) {
            presenter.view.showActionResult(ResponseUtils.getMessage(data), true);
        } else if (ResponseUtils.isCodeError(data)) {
            // isCodeError is checked before isHandled, so a response matching both is still shown
            // as a failure and not dropped.
            presenter.view.showActionResult(ResponseUtils.getMessage(data), false);
        } else if (ResponseUtils.isHandled(data)) {
            return;
        } else {
            presenter.view.showActionResult(ResponseUtils.getMessage(data), false);
        }
    }
}
