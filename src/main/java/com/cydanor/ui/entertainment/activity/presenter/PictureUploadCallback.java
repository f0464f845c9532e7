/*
 * Handles a picture-upload reply for LiveCoverAlbumPresenter's view: a success reply is parsed
 * with Gson into StringBean and its data string is passed to showError2, and any other reply shows
 * its error message.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.StringBean;
import com.cydanor.ui.entertainment.activity.api.RoomApi;
import com.cydanor.utils.ResponseUtils;

class PictureUploadCallback implements RoomApi.RoomListener {
    final LiveCoverAlbumPresenter presenter;

    PictureUploadCallback(LiveCoverAlbumPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String error) {
        if (presenter.view != null) {
            presenter.view.showMessage(error);
        }
    }

    @Override
    public void onSuccess(@Nullable String result) {
        // A reply that arrives after the view is gone returns before parsing.
        if (presenter.view == null) return;
        if (ResponseUtils.isSuccess(result)) {
            StringBean data = new Gson().fromJson(result, StringBean.class);
            // On success, the string data returned by the upload is what reaches the view through
            // showError2.
            presenter.view.showError2(data.getData());
        } else {
            String errorMsg = ResponseUtils.getErrorMsg(result);
            // The message comes from the reply body, because the request itself succeeded at the
            // transport level.
            presenter.view.showMessage(errorMsg);
        }
    }
}
