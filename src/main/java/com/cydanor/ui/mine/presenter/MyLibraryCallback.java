/*
 * Turns the AccountApi reply into calls on MyLibraryPresenter's view, calling showLoading first
 * whatever the outcome.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.MyLibraryBean;
import com.cydanor.ui.mine.api.AccountApi;
import com.cydanor.utils.ResponseUtils;

class MyLibraryCallback implements AccountApi.Callback2<String> {

	final MyLibraryPresenter presenter;

	MyLibraryCallback(MyLibraryPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(@Nullable String data) {
		if (presenter.view == null) return;
		presenter.view.showLoading();
		if (ResponseUtils.isSuccess(data)) {
			MyLibraryBean myLibraryBean = new Gson().fromJson(data, MyLibraryBean.class);
			// On success the message is left empty and the parsed MyLibraryBean data is shown.
			presenter.view.showLibrary("", true, myLibraryBean.getData());
		} else {
			// Error replies stop here; other failures show the server's message with no data.
			if (ResponseUtils.isError(data)) return;
			presenter.view.showLibrary(ResponseUtils.getMessage(data), false, null);
		}
	}

	@Override
	public void onFailure(@Nullable String errMsg) {
		if (presenter.view == null) return;
		presenter.view.showLoading();
		// A network failure shows net_err and then the empty state.
		presenter.view.showError(R.string.net_err);
		presenter.view.showEmpty();
	}
}
