/*
 * Turns the reply to OrderApi.getOrder into calls on LetterPresenter's view, calling onStart2
 * first in every handled case.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.LetterBean;
import com.cydanor.ui.mine.api.OrderApi;
import com.cydanor.utils.ResponseUtils;

class LetterCallback implements OrderApi.Callback2 {

	final LetterPresenter presenter;

	LetterCallback(LetterPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(@Nullable String data) {
		if (presenter.view == null) return;
		presenter.view.onStart2();
		if (ResponseUtils.isSuccess(data)) {
			// A success whose data part is empty is shown as no letter rather than parsed.
			if (TextUtils.isEmpty(ResponseUtils.getDataString(data))) {
				presenter.view.showLetter(false, null);
			} else {
				LetterBean letterBean = new Gson().fromJson(data, LetterBean.class);
				presenter.view.showLetter(true, letterBean.getData());
			}
		} else {
			// Error replies stop here after onStart2; other failures show no letter.
			if (ResponseUtils.isError(data)) return;
			presenter.view.showLetter(false, null);
		}
	}

	@Override
	public void onFailure(@Nullable String errMsg) {
		if (presenter.view == null) return;
		presenter.view.onStart2();
		// A network failure is reported through onProgress with the net_err text.
		presenter.view.onProgress(R.string.net_err);
	}
}
