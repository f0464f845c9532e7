/*
 * Requests the transaction detail for userid and token, calling hideLoading first when a view is
 * set; TransactionCallback handles the reply.
 */
package com.cydanor.ui.mine.presenter;

import com.cydanor.ui.mine.api.TransactionApi;
import com.cydanor.ui.mine.view.RefreshView;

public class TransactionPresenter {

	final RefreshView view;

	public TransactionPresenter(RefreshView view) {
		this.view = view;
	}

	public void getTransactionDetail(String userid, String token) {
		if (view == null) return;
		view.hideLoading();
		TransactionApi.getTransactionDetail(userid, token, new TransactionCallback(this));
	}
}
