/*
 * Reports the AvatarApi.uploadAvatar result for ModifyPresenter.modifyAvatar on its AddressView.
 * Every path that reaches the view calls hideProgress, which ends the progress that modifyAvatar
 * showed. On success it shows a success message and passes the response data to showTitle.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.mine.api.AvatarApi;
import com.cydanor.utils.ResponseUtils;

class AvatarCallback implements AvatarApi.Callback2<String> {
    final ModifyPresenter presenter;

    AvatarCallback(ModifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String response) {
        if (presenter.view == null) return;
        presenter.view.hideProgress();
        presenter.view.showError(R.string.net_err);
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if (presenter.view == null) return;
        if (ResponseUtils.isSuccess(response)) {
            presenter.view.hideProgress();
            presenter.view.showError(R.string.modify_avatar_success);
            // The data part of the response goes to showTitle after the success message.
            presenter.view.showTitle(ResponseUtils.getData(response));
        } else if (!ResponseUtils.isHandledError(response)) {
            presenter.view.hideProgress();
            presenter.view.showError(R.string.modify_avatar_err);
        } else {
            // A handled error only clears the progress and shows no message here.
            presenter.view.hideProgress();
        }
    }
}
