/*
 * Feeds the paged room-list reply into RoomListPresenter's view. A success body is parsed into
 * LiveRoomListBean and its data goes to showRoom. A non-success body shows the server message, and
 * errors are shown as the raw error string.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.LiveRoomListBean;
import com.cydanor.ui.entertainment.activity.api.RoomApi;
import com.cydanor.utils.ResponseUtils;

class RoomListCallback implements RoomApi.RoomListener {
    final RoomListPresenter presenter;
    RoomListCallback(RoomListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String message) {
        if (presenter.view == null)
            return;
        // The error string is shown as received, without going through ResponseUtils.getMessage.
        presenter.view.showMessage(message);
    }

    @Override
    public void onSuccess(@Nullable String message) {
        if (presenter.view == null)
            return;
        if (ResponseUtils.isSuccess(message)) {
            // The full body is mapped, and only getData() is passed to the view.
            LiveRoomListBean roomListBean = new Gson().fromJson(message, LiveRoomListBean.class);
            presenter.view.showRoom(roomListBean.getData());
        } else {
            presenter.view.showMessage(ResponseUtils.getMessage(message));
        }
    }
}
