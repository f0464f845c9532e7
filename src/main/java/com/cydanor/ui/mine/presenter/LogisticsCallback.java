/*
 * Parses the logistics query response for LogisticsPresenter and shows the result on its view;
 * callbacks that arrive after the view is null are dropped.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.LogisticsBean;
import com.cydanor.ui.mine.api.ListApi;
import com.cydanor.utils.ResponseUtils;

class LogisticsCallback implements ListApi.ListApiCallback<String> {
    final LogisticsPresenter presenter;

    LogisticsCallback(LogisticsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String errorMessage) {
        if (presenter.view == null) return;
        presenter.view.showLoading();
        presenter.view.showError(R.string.net_err);
    }

    @Override
    public void onSuccess(@Nullable String data) {
        if (presenter.view == null) return;
        // showLoading runs before the branch, so it also runs in the isHandled case, which then
        // returns without showing anything else.
        presenter.view.showLoading();
        if (ResponseUtils.isSuccess(data)) {
            // Only a response that isSuccess accepts is parsed, with Gson into LogisticsBean; its
            // data goes to the view with an empty message.
            LogisticsBean logisticsBean = new Gson().fromJson(data, LogisticsBean.class);
            presenter.view.showLogistics("", true, logisticsBean.getData());
        } else if (ResponseUtils.isHandled(data)) {
            return;
        } else {
            presenter.view.showLogistics(ResponseUtils.getMessage(data), false, null);
        }
    }
}
