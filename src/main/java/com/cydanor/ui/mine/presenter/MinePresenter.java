/*
 * Requests the user's info for a DetailView, calling hideLoading first and leaving the reply to
 * UserInfoCallback.
 */
package com.cydanor.ui.mine.presenter;

import com.cydanor.ui.mine.api.UserInfoApi;
import com.cydanor.ui.mine.view.DetailView;

public class MinePresenter {

	final DetailView view;

	public MinePresenter(DetailView view) {
		this.view = view;
	}

	public void getUserInfo(String userid, String token) {
		if (view == null) return;
		view.hideLoading();
		UserInfoApi.getUserInfo(userid, token, new UserInfoCallback(this));
	}
}
