/*
 * Reports PagedListRequest replies for NoticePresenter.loadNotices. A transport error shows
 * net_err, and a successful reply is parsed into NoticeBean and shown through showNotices with an
 * empty message. An unsuccessful reply that is not marked handled is shown with its message, false
 * and a null list.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.NoticeBean;
import com.cydanor.ui.mine.api.PagedListRequest;
import com.cydanor.utils.ResponseUtils;

class NoticeCallback implements PagedListRequest.Callback2<String> {

    final NoticePresenter presenter;

    NoticeCallback(NoticePresenter presenter) {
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
        // Called before the branch, so every reply, handled or not, gets it.
        presenter.view.showLoading();
        if (ResponseUtils.isSuccess(result)) {
            NoticeBean noticeBean = new Gson().fromJson(result, NoticeBean.class);
            presenter.view.showNotices("", true, noticeBean.getData());
        } else if (!ResponseUtils.isHandledError(result)) {
            presenter.view.showNotices(ResponseUtils.getMsg(result), false, null);
        }
    }

}
