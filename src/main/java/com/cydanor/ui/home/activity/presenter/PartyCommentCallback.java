/*
 * Handles one page of comments requested by PartyCommentPresenter.loadPartyComments. When a view
 * is present, every reply or network error first calls showLoading. A success body is parsed as
 * PartyCommentBean, and its data goes to onCommentsResult with success true.
 */
package com.cydanor.ui.home.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.PartyCommentBean;
import com.cydanor.ui.home.activity.api.ListApi;
import com.cydanor.utils.ResponseUtils;

class PartyCommentCallback implements ListApi.ListCallback<String> {

    final PartyCommentPresenter presenter;

    PartyCommentCallback(PartyCommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String errorMessage) {
        // Network failure shows the net_err resource through onPageChanged, and the errorMessage
        // text is ignored.
        if (presenter.view != null) {
            presenter.view.showLoading();
            presenter.view.onPageChanged(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String data) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.showLoading();
        if (ResponseUtils.isSuccess(data)) {
            Gson gson = new Gson();
            PartyCommentBean bean = gson.fromJson(data, PartyCommentBean.class);
            presenter.view.onCommentsResult("", true, bean.getData());
        } else {
            // A non-empty failure body sends its message with success false and a null list. An
            // empty body leaves only the showLoading call.
            if (!ResponseUtils.isEmpty(data)) {
                presenter.view.onCommentsResult(ResponseUtils.getMessage(data), false, null);
            }
        }
    }
}
