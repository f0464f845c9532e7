/*
 * Reports the BankApi.withdraw reply from ProfilePresenter.updateLocation through showLabel with
 * the server message and a success flag. Network errors show a fixed literal message instead of
 * the error data.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.cydanor.ui.mine.api.BankApi;
import com.cydanor.utils.ResponseUtils;

class ProfileUpdateFallbackCallback implements BankApi.ResultCallback<String> {

    final ProfilePresenter presenter;

    ProfileUpdateFallbackCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String data) {
        if (presenter.view != null) {
            presenter.view.showMobileError("请检查网络是否连接");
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
