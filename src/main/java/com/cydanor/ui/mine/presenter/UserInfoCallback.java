/*
 * Turns the user-info reply into showDetail on MinePresenter's view, passing the server's message
 * and whether the request succeeded.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.mine.api.UserInfoApi;
import com.cydanor.utils.ResponseUtils;

class UserInfoCallback implements UserInfoApi.ResultCallback<String> {

	final MinePresenter presenter;

	UserInfoCallback(MinePresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(@Nullable String result) {
		if (presenter.view == null) return;
		// showLoading runs before the result is checked, so error replies get it too.
		presenter.view.showLoading();
		if (ResponseUtils.isSuccess(result)) {
			presenter.view.showDetail(ResponseUtils.getMessage(result), true);
		} else {
			// Error replies end here without showDetail.
			if (ResponseUtils.isError(result)) {
				return;
			}
			presenter.view.showDetail(ResponseUtils.getMessage(result), false);
		}
	}

	@Override
	public void onError(@Nullable String errorMsg) {
		if (presenter.view == null) return;
		presenter.view.showLoading();
		// A network failure shows only net_err.
		presenter.view.showError(R.string.net_err);
	}
}
