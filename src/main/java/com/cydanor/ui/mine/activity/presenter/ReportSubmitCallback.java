/*
 * Receives the outcome of VideoPresenter.submitApplication's report submission and updates the
 * LalaSettingView.
 */
package com.cydanor.ui.mine.activity.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.mine.activity.api.SubmitApi.SubmitCallback;
import com.cydanor.utils.ResponseUtils;

class ReportSubmitCallback implements SubmitCallback {
    final VideoPresenter presenter;

    ReportSubmitCallback(VideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String jsonString) {
        if (presenter.view != null) {
            // Both handlers call showLoading first, before any message, whichever way the request
            // ends.
            presenter.view.showLoading();
            presenter.view.showErrorCode(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String jsonString) {
        if (presenter.view != null) {
            presenter.view.showLoading();
            // The server message is shown on both outcomes; complete() runs only when the body
            // carries the success flag.
            presenter.view.showToastOnUiThread(ResponseUtils.getMessage(jsonString));
            if (ResponseUtils.isSuccess(jsonString)) {
                presenter.view.complete();
            }
        }
    }
}
