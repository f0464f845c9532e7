/*
 * Turns a MineApi theme-resource reply into the entertainment view's theme list: a success reply
 * is parsed with Gson into ThemeResourcesBean and passed to showThemes, and any other outcome
 * shows a UI-thread toast.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.ThemeResourcesBean;
import com.cydanor.ui.mine.activity.api.MineApi;
import com.cydanor.utils.ResponseUtils;

class ThemeListCallback implements MineApi.ApiListener {
    final EntertainmentPresenter presenter;

    ThemeListCallback(EntertainmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String error) {
        if (presenter.view != null) {
            presenter.view.showToastOnUiThread(error);
        }
    }

    @Override
    public void onSuccess(@Nullable String result) {
        // A reply that arrives after the view is gone returns before parsing.
        if (presenter.view == null) return;
        if (ResponseUtils.isSuccess(result)) {
            ThemeResourcesBean themeResourcesBean = new Gson().fromJson(result, ThemeResourcesBean.class);
            // Same bean type as ThemeResourcesCallback, but the data goes to showThemes rather
            // than showNewThemes.
            presenter.view.showThemes(themeResourcesBean.getData());

        } else {
            String errorMsg = ResponseUtils.getErrorMsg(result);
            // The toast text comes from the reply body.
            presenter.view.showToastOnUiThread(errorMsg);
        }
    }
}
