/*
 * Routes comment results to the presenter's view and skips both updates when the presenter was
 * built with a null view. A success message is parsed by ResponseUtils.parseMessage before
 * showComments; on failure msg is ignored and the fixed R.string.net_err resource id is shown.
 */
package com.cydanor.ui.wonderful.dialogfragment.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.wonderful.dialogfragment.model.CommentApi;
import com.cydanor.utils.ResponseUtils;

class CommentApiCallback implements CommentApi.CommentResultListener {
    final CommentPresenter presenter;

    CommentApiCallback(CommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@Nullable String msg) {
        if(presenter.view != null) {
            presenter.view.showComments(ResponseUtils.parseMessage(msg));
        }
    }

    @Override
    public void onFailure(@Nullable String msg) {
        if(presenter.view != null) {
            presenter.view.showError(R.string.net_err);
        }
    }
}
