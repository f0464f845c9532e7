/*
 * Reports the outcome of the password reset to PasswordResetPresenter's view, calling showLoading
 * first in every case.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.mine.api.RegisterApi;
import com.cydanor.utils.ResponseUtils;

class ResetPasswordCallback implements RegisterApi.Callback2<String> {

	final PasswordResetPresenter presenter;

	ResetPasswordCallback(PasswordResetPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(@Nullable String data) {
		if (presenter.view == null) return;
		presenter.view.showLoading();
		if (ResponseUtils.isSuccess(data)) {
			presenter.view.showSelect(R.string.reset_success, true);
		} else {
			// Any reply that is not a success, error replies included, shows the fixed reset_fail
			// text instead of the server's message.
			presenter.view.showSelect(R.string.reset_fail, false);
		}
	}

	@Override
	public void onFailure(@Nullable String errMsg) {
		if (presenter.view == null) return;
		presenter.view.showLoading();
		presenter.view.showError(R.string.net_err);
	}
}
