/*
 * Delivers the RoomApi2 room-user reply to EntertainmentPresenter's view. An error becomes the
 * net_err code. Any reply body, with no success check, is parsed by Gson into RoomUserBean and its
 * data is shown with showUsers.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.ui.entertainment.activity.api.RoomApi2;

class RoomUserCallback implements RoomApi2.Callback2 {
    final EntertainmentPresenter presenter;
    RoomUserCallback(EntertainmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String message) {
        if (presenter.view != null) {
            presenter.view.onCode3(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String message) {
        // Both paths skip work once the view is null, so no parsing happens for a reply no one
        // displays.
        if (presenter.view != null) {
            RoomUserBean roomUserBean = new Gson().fromJson(message, RoomUserBean.class);
            presenter.view.showUsers(roomUserBean.getData());
        }
    }
}
