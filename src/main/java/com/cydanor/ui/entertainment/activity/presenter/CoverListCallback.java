/*
 * Turns RoomApi's cover-list reply into updates on LiveCoverAlbumPresenter's view: a success reply
 * is parsed with Gson into LiveCoverBean and its data is shown as covers, and any other reply
 * shows its error message.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.LiveCoverBean;
import com.cydanor.ui.entertainment.activity.api.RoomApi;
import com.cydanor.utils.ResponseUtils;

class CoverListCallback implements RoomApi.RoomListener {
    final LiveCoverAlbumPresenter presenter;

    CoverListCallback(LiveCoverAlbumPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String error) {
        if (presenter.view != null) {
            // The raw error string goes straight to the view, and it may be null.
            presenter.view.showMessage(error);
        }
    }

    @Override
    public void onSuccess(@Nullable String result) {
        // The reply can arrive after the view is gone; in that case nothing is parsed.
        if (presenter.view == null) return;
        if (ResponseUtils.isSuccess(result)) {
            // The whole reply body is parsed, and the cover list comes from the bean's data field.
            LiveCoverBean coverBeans = new Gson().fromJson(result, LiveCoverBean.class);
            presenter.view.showCovers(coverBeans.getData());
        } else {
            String errorMsg = ResponseUtils.getErrorMsg(result);
            presenter.view.showMessage(errorMsg);
        }
    }
}
