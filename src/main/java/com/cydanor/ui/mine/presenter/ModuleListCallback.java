/*
 * Turns the ReviewListApi reply into calls on ModuleListPresenter's view; unlike the other
 * callbacks here, it makes no loading call.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.MyModuleBean;
import com.cydanor.ui.mine.api.ReviewListApi;
import com.cydanor.utils.ResponseUtils;

class ModuleListCallback implements ReviewListApi.Callback2<String> {

	final ModuleListPresenter presenter;

	ModuleListCallback(ModuleListPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(@Nullable String data) {
		if (presenter.view == null) return;
		if (ResponseUtils.isSuccess(data)) {
			MyModuleBean myModuleBean = new Gson().fromJson(data, MyModuleBean.class);
			// The server's message is passed along even on success.
			presenter.view.showModules(ResponseUtils.getMessage(data), true, myModuleBean.getData
					());
		} else {
			// Replies that ResponseUtils marks as errors end here without touching the view.
			if (ResponseUtils.isError(data)) return;
			presenter.view.showModules(ResponseUtils.getMessage(data), false, null);
		}
	}

	@Override
	public void onFailure(@Nullable String errMsg) {
		if (presenter.view == null) return;
		// A network failure shows the net_err text and then the empty state.
		presenter.view.showError(R.string.net_err);
		presenter.view.showEmpty();
	}
}
