/*
 * Reports the UploadApi.submitTextWithImage result for BindPresenter on its StringView. Both
 * callbacks call showLoading first. A success passes the message, true and the response data to
 * showText. An unhandled failure passes the message, false and null.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.mine.api.UploadApi;
import com.cydanor.utils.ResponseUtils;

class BindCallback implements UploadApi.Callback2<String> {
    final BindPresenter presenter;

    BindCallback(BindPresenter presenter) {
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
        // A handled error skips showText, so only showLoading runs for it.
        if (ResponseUtils.isSuccess(response)) {
            presenter.view.showText(ResponseUtils.getMessage(response), true, ResponseUtils.getData(response));
        } else if (!ResponseUtils.isHandledError(response)) {
            presenter.view.showText(ResponseUtils.getMessage(response), false, null);
        }
    }
}
