/*
 * Callback for the room-user request that EntertainmentPresenter.requestRoomUsers sends. An error
 * string, or the message of a response that ResponseUtils rejects, is shown as a short toast. An
 * accepted body is parsed with Gson into RoomUserBean and its data list is handed on.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.ui.entertainment.activity.api.RoomApi2;
import com.cydanor.utils.ResponseUtils;

class RoomUserByNoCallback implements RoomApi2.Callback2 {
    final EntertainmentPresenter presenter;

    RoomUserByNoCallback(EntertainmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String error) {
        // Toasts the error text directly, without reaching the presenter's view.
        ToastUtils.showShort(error);
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if (ResponseUtils.isSuccess(response)) {
            RoomUserBean bean = new Gson().fromJson(response, RoomUserBean.class);
            // Reads presenter.view directly, with no null check before the call.
            presenter.view.showRoomUsers(bean.getData());
        } else {
            ToastUtils.showShort(ResponseUtils.getMessage(response));
        }
    }
}
