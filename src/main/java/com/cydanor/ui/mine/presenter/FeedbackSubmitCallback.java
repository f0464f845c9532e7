/*
 * Reports the result of a feedback submission to the view held by FeedbackSubmitPresenter.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.mine.api.FeedbackApi;
import com.cydanor.utils.ResponseUtils;

/**
 * Server error replies return before hideProgress, so no notify is shown for them.
 */
class FeedbackSubmitCallback implements FeedbackApi.Callback2<String> {

	final FeedbackSubmitPresenter presenter;

	FeedbackSubmitCallback(FeedbackSubmitPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(@Nullable String value) {
		if (presenter.view == null) return;
		// A success and a non-error failure both hide the progress and show the server's message;
		// only the boolean tells them apart.
		if (ResponseUtils.isSuccess(value)) {
			presenter.view.hideProgress();
			presenter.view.showNotify(ResponseUtils.getMessage(value), true);
		} else {
			if (ResponseUtils.isError(value)) return;
			presenter.view.hideProgress();
			presenter.view.showNotify(ResponseUtils.getMessage(value), false);
		}
	}

	/**
	 * A transport failure hides the progress and shows the fixed network message, since there is
	 * no server reply to read.
	 */
	@Override
	public void onFailure(@Nullable String message) {
		if (presenter.view == null) return;
		presenter.view.hideProgress();
		presenter.view.showError(R.string.net_err);
	}
}
