/*
 * Reports the FeedbackRequest.postFeedback result for DetailPresenter.submitDetail. Both callbacks
 * call showLoading first. A success gives showDetailText the message, true and the response data.
 * An unhandled failure gives the message, false and null, and a network error shows
 * R.string.net_err.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.mine.api.FeedbackRequest;
import com.cydanor.utils.ResponseUtils;

class DetailsCallback implements FeedbackRequest.Callback2<String> {
    final DetailPresenter presenter;

    DetailsCallback(DetailPresenter presenter) {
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
        // A handled error reaches neither showDetailText call, so only showLoading runs for it.
        if (ResponseUtils.isSuccess(response)) {
            presenter.view.showDetailText(ResponseUtils.getMessage(response), true, ResponseUtils.getData(response));
        } else if (!ResponseUtils.isHandledError(response)) {
            presenter.view.showDetailText(ResponseUtils.getMessage(response), false, null);
        }
    }
}
