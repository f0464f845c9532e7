/*
 * Handles the update-template reply the same way SubmitCallback does. showNothing runs only for a
 * body that passes ResponseUtils.isSuccess, and the server message is toasted for accepted and
 * rejected bodies alike. Transport failures show the reason text.
 */
package com.cydanor.ui.mine.activity.presenter;

import android.support.annotation.Nullable;

import com.cydanor.ui.mine.activity.api.MineApi;
import com.cydanor.utils.ResponseUtils;

class UpdateCallback implements MineApi.ApiListener {
    final MinePresenter presenter;

    UpdateCallback(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String reason) {
        if (presenter.view != null) {
            presenter.view.showMessage(reason);
        }
    }

    @Override
    public void onSuccess(@Nullable String body) {
        if (presenter.view == null) {
            return;
        }
        if (ResponseUtils.isSuccess(body)) {
            presenter.view.showNothing();
        }
        presenter.view.showToastOnUiThread(ResponseUtils.getMessage(body));
    }
}
