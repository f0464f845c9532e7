/*
 * Handles the server reply to MicPresenter.addMic: when ResponseUtils reports success it parses
 * the JSON with Gson into AddPaiMaiBean and hands its data to showAddMic, otherwise it passes the
 * server's message to showError.
 */
package com.cydanor.ui.entertainment.dialogfragment.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.AddPaiMaiBean;
import com.cydanor.ui.entertainment.dialogfragment.api.RoomApi;
import com.cydanor.utils.ResponseUtils;

/**
 * 添加麦序的回调
 */
class AddMicCallback implements RoomApi.RoomListener {
    final MicPresenter presenter;

    AddMicCallback(MicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@Nullable String result) {
        // Nothing is parsed or shown when the presenter holds no view.
        if (presenter.view == null) {
            return;
        }
        if (ResponseUtils.isSuccess(result)){
            AddPaiMaiBean bean = new Gson().fromJson(result, AddPaiMaiBean.class);
            presenter.view.showAddMic(bean.getData());
        }else {
            presenter.view.showError(ResponseUtils.getMessage(result));
        }
    }

}
