/*
 * Starts the attention typed-list request when a view is set: it calls hideLoading and passes an
 * AttentionCallback bound to this presenter.
 */
package com.cydanor.ui.mine.presenter;

import com.cydanor.ui.mine.api.TypedListApi;
import com.cydanor.ui.mine.view.AttentionView;

public class AttentionPresenter {

	final AttentionView view;

	public AttentionPresenter(AttentionView view) {
		this.view = view;
	}

	public void getTypedList(String userid, String token, String otherSideId, String type,
	                         String flag) {
		if (view == null) return;
		view.hideLoading();
		// otherSideId goes after type and flag here, not in this method's parameter order.
		TypedListApi.getTypedList(userid, token, type, flag, otherSideId, new
				AttentionCallback(this));
	}
}
