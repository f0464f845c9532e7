/*
 * Reports the pay-password response from SetPayPasswordApi to SetPayPasswordPresenter's view.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.mine.api.SetPayPasswordApi;
import com.cydanor.utils.ResponseUtils;

class UpdateInfoCallback implements SetPayPasswordApi.PayPasswordApiCallback<String> {
    final SetPayPasswordPresenter presenter;

    UpdateInfoCallback(SetPayPasswordPresenter presenter) {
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
        // Every response, success or not, goes to one showToggle call with its message and the
        // isSuccess result; with no isHandled branch, those responses are shown as well.
        presenter.view.showToggle(ResponseUtils.getMessage(data), ResponseUtils.isSuccess(data));
    }
}
