/*
 * Handles the reply to MicPresenter.banMic: a successful response is parsed with Gson into
 * BanMicBean and its data shown through showBanMic, while any other response sends the server's
 * message to showError.
 */
package com.cydanor.ui.entertainment.dialogfragment.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.BanMicBean;
import com.cydanor.ui.entertainment.dialogfragment.api.RoomApi;
import com.cydanor.utils.ResponseUtils;

/**
 * 占用封麦序的回调
 */
class BanMicCallback implements RoomApi.RoomListener {
    final MicPresenter presenter;

    BanMicCallback(MicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@Nullable String result) {
        // Nothing is parsed or shown when the presenter holds no view.
        if (presenter.view == null) {
            return;
        }
        if (ResponseUtils.isSuccess(result)){
            BanMicBean bean = new Gson().fromJson(result, BanMicBean.class);
            presenter.view.showBanMic(bean.getData());
        }else {
            presenter.view.showError(ResponseUtils.getMessage(result));
        }
    }

}
