/*
 * Handles the reply to MicPresenter.getMicList, which is sent as RoomApi.confirmRoomOrder: on
 * success the JSON is parsed into GetLianMaiBean and its list shown with showMicList, otherwise
 * the server message goes to showError.
 */
package com.cydanor.ui.entertainment.dialogfragment.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.GetLianMaiBean;
import com.cydanor.ui.entertainment.dialogfragment.api.RoomApi;
import com.cydanor.utils.ResponseUtils;

/**
 * 获取麦序的回调
 */
class GetMicListCallback implements RoomApi.RoomListener {
    final MicPresenter presenter;

    GetMicListCallback(MicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@Nullable String result) {
        if (presenter.view == null) {
            return;
        }
        if (ResponseUtils.isSuccess(result)){
            GetLianMaiBean bean = new Gson().fromJson(result, GetLianMaiBean.class);
            // Gson returns null for a null or empty body, so a null bean shows nothing instead of
            // failing.
            if (bean != null) {
                presenter.view.showMicList(bean.getData());
            }
        }else {
            presenter.view.showError(ResponseUtils.getMessage(result));
        }
    }

}
