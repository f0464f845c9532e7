/*
 * Requests a typed page of media. The callback keeps type so it can pick which bean to parse the
 * reply into.
 */
package com.cydanor.ui.mine.presenter;

import com.cydanor.ui.mine.api.TypedPageApi;
import com.cydanor.ui.mine.view.MediaView;

public class MediaPresenter {

	final MediaView view;

	public MediaPresenter(MediaView view) {
		this.view = view;
	}

	public void loadMedia(String userid, String type, String otherSideId, String
			meType) {
		if (view == null) return;
		view.hideLoading();
		TypedPageApi.getTypedPage(userid, type, otherSideId, meType, new TypedPageCallback
				(this, type));
	}
}
