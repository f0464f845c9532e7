package com.cydanor.ui.mine.presenter;

import android.text.TextUtils;

import com.cydanor.R;
import com.cydanor.ui.mine.api.FeedbackApi;
import com.cydanor.ui.mine.view.NotifyView;

public class FeedbackSubmitPresenter {

	final NotifyView view;

	public FeedbackSubmitPresenter(NotifyView view) {
		this.view = view;
	}

	/**
	 * Empty content is reported and never sent. Otherwise the commiting progress shows until
	 * FeedbackSubmitCallback handles the reply.
	 */
	public void submitFeedback(String userid, String token, String content) {
		if (TextUtils.isEmpty(content)) {
			view.showError(R.string.input_feedback);
			return;
		}
		if (view == null) return;
		view.showProgress(R.string.commiting);
		FeedbackApi.submitFeedback(userid, token, content, new FeedbackSubmitCallback(this));
	}
}
