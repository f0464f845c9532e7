/*
 * Handles the ComplaintApi reply for FeedbackPresenter. Each outcome that reaches the CounterView
 * first hides the progress shown by submitFeedback, then reports through showError on a network
 * error or through showCountResult with the server message and a success flag.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.mine.api.ComplaintApi;
import com.cydanor.utils.ResponseUtils;

class FeedbackCallback implements ComplaintApi.Callback2<String> {

    final FeedbackPresenter presenter;
    FeedbackCallback(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String data) {
        if (presenter.view != null) {
            presenter.view.hideProgress();
            presenter.view.showError(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String data) {
        if (presenter.view == null) {
            return;
        }
        if (ResponseUtils.isSuccess(data)) {
            presenter.view.hideProgress();
            presenter.view.showCountResult(ResponseUtils.getMessage(data), true);
        } else if (ResponseUtils.isFailure(data)) {
        } else {
            // A reply that ResponseUtils calls a failure matches neither branch, so hideProgress
            // is not called for it.
            presenter.view.hideProgress();
            presenter.view.showCountResult(ResponseUtils.getMessage(data),false);
        }
    }
}
