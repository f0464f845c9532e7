/*
 * Handles the reply to the typed-list request that AttentionPresenter starts. Every reply first
 * calls showLoading on the presenter's view. A successful body is parsed by Gson into an
 * AttentionBean and its data is shown with an empty message.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.AttentionBean;
import com.cydanor.ui.mine.api.TypedListApi;
import com.cydanor.utils.ResponseUtils;

class AttentionCallback implements TypedListApi.Callback2<String> {

	final AttentionPresenter presenter;

	AttentionCallback(AttentionPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(@Nullable String data) {
		if (presenter.view == null) return;
		presenter.view.showLoading();
		if (ResponseUtils.isSuccess(data)) {
			AttentionBean attentionBean = new Gson().fromJson(data, AttentionBean.class);
			presenter.view.showAttention("", true, attentionBean.getData());
		} else {
			// A reply that ResponseUtils marks as an error ends here after showLoading. Any other
			// failure shows the server's message with no data.
			if (ResponseUtils.isError(data)) return;
			presenter.view.showAttention(ResponseUtils.getMessage(data), false, null);
		}
	}

	@Override
	public void onFailure(@Nullable String errMsg) {
		if (presenter.view == null) return;
		presenter.view.showLoading();
		presenter.view.showError(R.string.net_err);
	}
}
