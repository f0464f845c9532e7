package com.cydanor.ui.entertainment.activity.presenter;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.GiftMode;
import com.cydanor.ui.entertainment.activity.api.CategoryApi;
import com.cydanor.utils.ResponseUtils;

class RoomCategoryCallback implements CategoryApi.Callback2 {

    final EntertainmentPresenter presenter;

    RoomCategoryCallback(EntertainmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String error) {
        if (presenter.view != null) {
            // Network errors use a global toast, but only while a view exists. Server errors below
            // go through the view's showError.
            ToastUtils.a(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String result) {
        if (presenter.view == null) return;
        if (ResponseUtils.isSuccess(result)) {
            // The reply is the gift list (Room/gifList): it fills the gift panel.
            GiftMode giftMode = new Gson().fromJson(result, GiftMode.class);
            presenter.view.showGift(giftMode);
        } else {
            String errorMsg = ResponseUtils.getErrorMsg(result);
            presenter.view.showToastOnUiThread(errorMsg);
        }
    }
}
