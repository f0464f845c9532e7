/*
 * Handles the reply to MicPresenter.delMic, which is sent as RoomApi.closeRoom: a successful
 * response is parsed into DelMicBean and only its room_id reaches showRemovedRoom, otherwise the
 * server message goes to showError.
 */
package com.cydanor.ui.entertainment.dialogfragment.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.DelMicBean;
import com.cydanor.ui.entertainment.dialogfragment.api.RoomApi;
import com.cydanor.utils.ResponseUtils;

/**
 * 删除麦序的回调
 */
class DelMicCallback implements RoomApi.RoomListener {
    final MicPresenter presenter;

    DelMicCallback(MicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@Nullable String result) {
        if (presenter.view == null) {
            return;
        }
        if (ResponseUtils.isSuccess(result)){
            DelMicBean bean = new Gson().fromJson(result, DelMicBean.class);
            // Only the room id reaches the view; the rest of the parsed bean is dropped.
            presenter.view.showRemovedRoom(bean.getData().getRoom_id());
        }else {
            presenter.view.showError(ResponseUtils.getMessage(result));
        }
    }
}
