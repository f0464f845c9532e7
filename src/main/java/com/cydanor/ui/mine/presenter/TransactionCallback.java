/*
 * Turns the transaction-detail reply into showRefresh on TransactionPresenter's view, calling
 * showLoading first in every case.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.mine.api.TransactionApi;
import com.cydanor.utils.ResponseUtils;

class TransactionCallback implements TransactionApi.ResultCallback<String> {

	final TransactionPresenter presenter;

	TransactionCallback(TransactionPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(@Nullable String result) {
		if (presenter.view == null) return;
		presenter.view.showLoading();
		if (ResponseUtils.isSuccess(result)) {
			// The server's message is passed along on both success and ordinary failure.
			presenter.view.showRefresh(ResponseUtils.getMessage(result), true);
		} else {
			// Error replies stop after showLoading, without showRefresh.
			if (ResponseUtils.isError(result)) return;
			presenter.view.showRefresh(ResponseUtils.getMessage(result), false);
		}
	}

	@Override
	public void onError(@Nullable String errorMsg) {
		if (presenter.view == null) return;
		presenter.view.showLoading();
		// A network failure shows only net_err, with no empty state.
		presenter.view.showError(R.string.net_err);
	}
}
