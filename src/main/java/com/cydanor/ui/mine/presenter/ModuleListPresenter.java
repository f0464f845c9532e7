/*
 * Requests the review list for the given flag and type, skipping the request when no view is set;
 * ModuleListCallback handles the reply.
 */
package com.cydanor.ui.mine.presenter;

import com.cydanor.ui.mine.api.ReviewListApi;
import com.cydanor.ui.mine.view.ModuleView;

public class ModuleListPresenter {

	final ModuleView view;

	public ModuleListPresenter(ModuleView view) {
		this.view = view;
	}

	public void getModuleList(String userid, String token, String flag, String type) {
		if (view == null) return;
		ReviewListApi.getReviewList(userid, token, flag, type, new ModuleListCallback(this));
	}
}
