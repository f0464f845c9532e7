/*
 * Turns a TypedPageApi reply into the matching show call on MediaPresenter's view. It picks the
 * bean class from the type string that MediaPresenter passed in.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.MyImageBean;
import com.cydanor.entity.MyMusicBean;
import com.cydanor.entity.MyVideoBean;
import com.cydanor.ui.mine.api.TypedPageApi;
import com.cydanor.utils.ResponseUtils;

class TypedPageCallback implements TypedPageApi.Callback2<String> {

	final MediaPresenter presenter;
	/**
	 * Kept from the request so the reply can be parsed into the bean for that media type.
	 */
	final String type;

	TypedPageCallback(MediaPresenter presenter, String type) {
		this.presenter = presenter;
		this.type = type;
	}

	@Override
	public void onSuccess(@Nullable String data) {
		if (presenter.view == null) return;
		presenter.view.showLoading();
		// A successful reply is parsed only for type "0", "1" or "2". With type "3", for example,
		// the view gets only showLoading.
		if (ResponseUtils.isSuccess(data)) {
			//Image
			if (type.equals("0")) {
				MyImageBean myImageBean = new Gson().fromJson(data, MyImageBean.class);
				presenter.view.showImages("", true, myImageBean.getData());
			}
			//Video
			else if (type.equals("1")) {
				MyVideoBean myVideoBean = new Gson().fromJson(data, MyVideoBean.class);
				presenter.view.showVideos("", true, myVideoBean.getData());
			}
			//Music
			else if (type.equals("2")) {
				MyMusicBean myMusicBean = new Gson().fromJson(data, MyMusicBean.class);
				presenter.view.showMusic("", true, myMusicBean.getData());
			}
		} else {
			if (ResponseUtils.isError(data)) return;
		}
	}

	@Override
	public void onFailure(@Nullable String errMsg) {
		if (presenter.view == null) return;
		presenter.view.showLoading();
		presenter.view.showError(R.string.net_err);
		// A network failure shows net_err and then the empty state.
		presenter.view.showEmpty();
	}
}
