/*
 * Loads account data for userid into a LibraryView, calling hideLoading first; no token is sent,
 * and MyLibraryCallback handles the reply.
 */
package com.cydanor.ui.mine.presenter;

import com.cydanor.ui.mine.api.AccountApi;
import com.cydanor.ui.mine.view.LibraryView;

public class MyLibraryPresenter {

	final LibraryView view;

	public MyLibraryPresenter(LibraryView view) {
		this.view = view;
	}

	public void loadLibrary(String userid) {
		if (view == null) return;
		view.hideLoading();
		AccountApi.getAccount(userid, new MyLibraryCallback(this));
	}
}
