/*
 * Routes the reply of SettingsApi.loadSettings for ProfilePresenter to the MobileView. The data
 * field of a successful reply goes to showQuery with true, and other non-failure replies send an
 * empty string with false.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.cydanor.ui.mine.api.SettingsApi;
import com.cydanor.utils.ResponseUtils;

class BindEmailCallback implements SettingsApi.Callback2<String> {

    final ProfilePresenter presenter;

    BindEmailCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String data) {
        if (presenter.view != null) {
            // The raw error string is forwarded unchanged to showMobileError.
            presenter.view.showMobileError(data);
        }
    }

    @Override
    public void onSuccess(@Nullable String data) {
        if (presenter.view == null) {
            return;
        }
        if (ResponseUtils.isSuccess(data)) {
            presenter.view.showQuery(ResponseUtils.getData(data),true);
        } else if (ResponseUtils.isFailure(data)) {
        } else {
            presenter.view.showQuery("",false);
        }
    }
}
