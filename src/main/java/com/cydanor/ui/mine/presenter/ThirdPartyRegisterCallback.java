/*
 * Both replies first call the view's showLoading. A network error then shows a generic message. A
 * server reply goes to showLogin with its message and a success flag, plus the parsed user data
 * only on success.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.LoginBean;
import com.cydanor.ui.mine.api.ThirdPartyRegisterApi;
import com.cydanor.utils.ResponseUtils;

/**
 * Handles the ThirdPartyRegisterApi reply for PasswordPresenter and parses LoginBean data on success.
 */
class ThirdPartyRegisterCallback implements ThirdPartyRegisterApi.Callback2<String> {
    final PasswordPresenter presenter;

    ThirdPartyRegisterCallback(PasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String response) {
        if (presenter.view == null) return;
        presenter.view.showLoading();
        presenter.view.showError(R.string.net_err);
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if (presenter.view == null) return;
        presenter.view.showLoading();
        // Only a success reply is parsed with Gson. Any other reply reaches showLogin with false
        // and null data.
        if (ResponseUtils.isSuccess(response)) {
            LoginBean loginBean = new Gson().fromJson(response, LoginBean.class);
            presenter.view.showLogin(ResponseUtils.getMessage(response), true, loginBean.getData());
        } else {
            presenter.view.showLogin(ResponseUtils.getMessage(response), false, null);
        }
    }
}
