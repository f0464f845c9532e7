/*
 * Handles the create-template reply. An accepted body first triggers showNothing, and for accepted
 * and rejected bodies alike the server's message is then shown through showToastOnUiThread. A
 * transport failure shows the reason text instead.
 */
package com.cydanor.ui.mine.activity.presenter;

import android.support.annotation.Nullable;

import com.cydanor.ui.mine.activity.api.MineApi;
import com.cydanor.utils.ResponseUtils;

class SubmitCallback implements MineApi.ApiListener {
    final MinePresenter presenter;

    SubmitCallback(MinePresenter presenter) {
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
