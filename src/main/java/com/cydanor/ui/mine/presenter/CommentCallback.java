/*
 * Reports the reply to CommentPresenter.submitComment on a FlagView. A transport error shows
 * net_err, and a reply goes to showFlag with its message and a success flag, unless it is
 * unsuccessful and marked handled by ResponseUtils.isHandledError.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.mine.api.OrderCommentRequest;
import com.cydanor.utils.ResponseUtils;

class CommentCallback implements OrderCommentRequest.Callback2<String> {

    final CommentPresenter presenter;

    CommentCallback(CommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String msg) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.showLoading();
        presenter.view.showError(R.string.net_err);
    }

    @Override
    public void onSuccess(@Nullable String result) {
        if (presenter.view == null) {
            return;
        }
        // Runs before the branch, so it pairs with the presenter's hideLoading even when no
        // showFlag follows.
        presenter.view.showLoading();
        if (ResponseUtils.isSuccess(result)) {
            presenter.view.showFlag(ResponseUtils.getMsg(result), true);
        } else if (!ResponseUtils.isHandledError(result)) {
            presenter.view.showFlag(ResponseUtils.getMsg(result), false);
        }
    }

}
