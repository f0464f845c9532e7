package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.BankCardBean;
import com.cydanor.ui.mine.api.MineApi;
import com.cydanor.utils.ResponseUtils;

/**
 * Delivers the bank card reply to AccountPresenter's view.
 */
class BankCardCallback implements MineApi.Callback2<String> {

	final AccountPresenter presenter;

	BankCardCallback(AccountPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(@Nullable String data) {
		if (presenter.view == null) return;
		presenter.view.showLoading();
		// Success passes an empty message and the parsed data. Error replies return silently;
		// other failures show the server message with null.
		if (ResponseUtils.isSuccess(data)) {
			BankCardBean bankCardBean = new Gson().fromJson(data, BankCardBean.class);
			presenter.view.showBankCard("", true, bankCardBean.getData());
		} else {
			if (ResponseUtils.isError(data)) return;
			presenter.view.showBankCard(ResponseUtils.getMessage(data), false, null);
		}
	}

	@Override
	public void onFailure(@Nullable String errMsg) {
		if (presenter.view == null) return;
		presenter.view.showLoading();
		presenter.view.showError(R.string.net_err);
	}
}
