/*
 * Handles the UserDataApi.getUserData reply for ProfilePresenter.loadProfileInfo. The data field
 * of a success goes to showHint with true, a non-failure reply shows an empty hint with false, and
 * errors forward the raw data to showMobileError.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.cydanor.ui.mine.api.UserDataApi;
import com.cydanor.utils.ResponseUtils;

class ProfileFetchCallback implements UserDataApi.Callback2<String> {

    final ProfilePresenter presenter;

    ProfileFetchCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String data) {
        if (presenter.view != null) {
            presenter.view.showMobileError(data);
        }
    }

    @Override
    public void onSuccess(@Nullable String data) {
        if (presenter.view == null) {
            return;
        }
        if (ResponseUtils.isSuccess(data)) {
            presenter.view.showHint(ResponseUtils.getData(data),true);
        } else if (ResponseUtils.isFailure(data)) {
        } else {
            presenter.view.showHint("",false);
        }
    }
}
