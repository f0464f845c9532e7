/*
 * Turns the raw API result into view calls. On success the body is parsed with Gson into
 * WonderfulVideoEntity and its data list is shown. Any failure is shown as the generic net_err
 * string, and the message is ignored. Both paths do nothing when the presenter has no view.
 */
package com.cydanor.ui.wonderful.childfragment.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.WonderfulVideoEntity;
import com.cydanor.ui.wonderful.childfragment.model.WonderfulVideoApi;

class WonderfulPresenterCallback implements WonderfulVideoApi.ApiCallback {
    private final WonderfulPresenter presenter;

    WonderfulPresenterCallback(WonderfulPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@Nullable String result) {
        if (presenter.view != null) {
            WonderfulVideoEntity wonderfulVideoEntity =
                    new Gson().fromJson(result, WonderfulVideoEntity.class);
            presenter.view.showVideos(wonderfulVideoEntity.getData());
        }
    }

    @Override
    public void onFailure(@Nullable String message) {
        if (presenter.view != null) {
            presenter.view.showError(R.string.net_err);
        }
    }
}
