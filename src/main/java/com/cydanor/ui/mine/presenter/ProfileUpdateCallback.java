/*
 * Reports the BankApi.bindBankCard reply from ProfilePresenter.updateProfile through showLabel
 * with the server message and a success flag. There is no separate failure case, and network
 * errors forward the raw data to showMobileError.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.cydanor.ui.mine.api.BankApi;
import com.cydanor.utils.ResponseUtils;

class ProfileUpdateCallback implements BankApi.ResultCallback<String> {

    final ProfilePresenter presenter;

    ProfileUpdateCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String data) {
        if (presenter.view != null) {
            presenter.view.showMobileError(data);
        }
    }

    @Override
    public void onSuccess(@Nullable String data) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.showLabel(ResponseUtils.getMessage(data), ResponseUtils.isSuccess(data));
    }
}
