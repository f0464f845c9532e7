/*
 * Receives the gift-mode reply for EntertainmentPresenter. A success body is parsed with Gson into
 * GiftMode and handed to the view. Any other body becomes a UI-thread toast with the server's
 * error text.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.GiftMode;
import com.cydanor.ui.entertainment.activity.api.CategoryApi;
import com.cydanor.utils.ResponseUtils;

class GiftModeCallback implements CategoryApi.Callback2 {
    final EntertainmentPresenter presenter;
    GiftModeCallback(EntertainmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String message) {

    }

    @Override
    public void onSuccess(@Nullable String message) {
        // Only a success body is parsed into GiftMode. Any other reply shows the server's message.
        if (ResponseUtils.isSuccess(message)) {
            // The whole body, not just a data field, is mapped, so GiftMode's fields must mirror
            // the full reply shape.
            GiftMode giftMode = new Gson().fromJson(message, GiftMode.class);
            presenter.view.showGift(giftMode);
        } else {
            presenter.view.showToastOnUiThread(ResponseUtils.getErrorMsg(message));
        }
    }
}
