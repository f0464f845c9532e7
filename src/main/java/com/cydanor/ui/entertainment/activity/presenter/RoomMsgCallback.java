package com.cydanor.ui.entertainment.activity.presenter;

import android.support.annotation.Nullable;

import com.cydanor.ui.entertainment.activity.api.RoomApi2;

/**
 * Reports only failures of a RoomApi2 room-message request. Their raw text is shown as a UI-thread
 * toast through EntertainmentPresenter's view. A success reply is not read.
 */
class RoomMsgCallback implements RoomApi2.Callback2 {
    final EntertainmentPresenter presenter;
    RoomMsgCallback(EntertainmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String message) {
        presenter.view.showToastOnUiThread(message);
    }

    @Override
    public void onSuccess(@Nullable String message) {

    }
}
