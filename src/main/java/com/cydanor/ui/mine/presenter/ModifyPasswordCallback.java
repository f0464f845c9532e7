/*
 * Reports the response of the AccountLogoutApi request started by ModifyPasswordPresenter to its
 * ProfileView, as a message plus a success flag.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.mine.api.AccountLogoutApi;
import com.cydanor.utils.ResponseUtils;

class ModifyPasswordCallback implements AccountLogoutApi.AccountApiCallback<String> {
    final ModifyPasswordPresenter presenter;

    ModifyPasswordCallback(ModifyPasswordPresenter presenter) {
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
        presenter.view.showLoading();
        // A response that isHandled accepts ends after showLoading; any other response that
        // isSuccess rejects reaches showProfile with false.
        if (ResponseUtils.isSuccess(data)) {
            presenter.view.showProfile(ResponseUtils.getMessage(data), true);
        } else if (ResponseUtils.isHandled(data)) {
            return;
        } else {
            presenter.view.showProfile(ResponseUtils.getMessage(data), false);
        }
    }
}
