/*
 * Hides the progress shown by ChangePasswordPresenter on network errors and on success or
 * non-failure replies. Network errors show net_err, while the other replies carry the server
 * message with a true or false flag.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.mine.api.PasswordApi;
import com.cydanor.utils.ResponseUtils;

/**
 * Handles the reply to a password change sent by ChangePasswordPresenter and reports the result through
 * showSwitch.
 */
class PasswordChangeCallback implements PasswordApi.Callback2<String> {

    final ChangePasswordPresenter presenter;
    PasswordChangeCallback(ChangePasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String data) {
        if (presenter.view != null) {
            presenter.view.hideProgress();
            presenter.view.showError(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String data) {
        if (presenter.view == null) {
            return;
        }
        if (ResponseUtils.isSuccess(data)) {
            presenter.view.hideProgress();
            // showSwitch takes the flag first and the message second, the reverse of the order
            // used by most callbacks here.
            presenter.view.showSwitch(true,ResponseUtils.getMessage(data));
        } else if (ResponseUtils.isFailure(data)) {
        } else {
            // A reply that ResponseUtils calls a failure runs neither branch, so hideProgress is
            // not called for it.
            presenter.view.hideProgress();
            presenter.view.showSwitch(false,ResponseUtils.getMessage(data));
        }
    }
}
