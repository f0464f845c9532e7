/*
 * Reports the CommentApi.addComment result for DetailPresenter.loadInfo. Both callbacks call
 * showLoading first. A success passes the message, true and the response data to showDetailImage.
 * An unhandled failure passes the message, false and null, and a network failure shows
 * R.string.net_err.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.mine.api.CommentApi;
import com.cydanor.utils.ResponseUtils;

class ReceiverCallback implements CommentApi.Callback2<String> {
    final DetailPresenter presenter;

    ReceiverCallback(DetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String response) {
        if (presenter.view == null) return;
        presenter.view.showLoading();
        presenter.view.showError(R.string.net_err);
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if (presenter.view == null) return;
        presenter.view.showLoading();
        // A handled error reaches neither showDetailImage call, so only showLoading runs for it.
        if (ResponseUtils.isSuccess(response)) {
            presenter.view.showDetailImage(ResponseUtils.getMessage(response), true, ResponseUtils.getData(response));
        } else if (!ResponseUtils.isHandledError(response)) {
            presenter.view.showDetailImage(ResponseUtils.getMessage(response), false, null);
        }
    }
}
