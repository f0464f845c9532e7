/*
 * Maps the reply to ListPresenter.loadList onto ListView calls. A received response always shows
 * its message, routed to showResult or showError by ResponseUtils.isSuccess. A transport error
 * shows the fixed net_err resource string.
 */
package com.cydanor.ui.party.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.ui.network.ApiRequests;
import com.cydanor.utils.ResUtils;
import com.cydanor.utils.ResponseUtils;

/**
 * Reports the outcome of ListPresenter's partyDate request to the list view.
 */
class ListNetCallback implements ApiRequests.ResultCallback {
    final ListPresenter presenter;

    ListNetCallback(ListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String message) {
        if (presenter.view != null) {
            presenter.view.showError(ResUtils.getString(BaseApplication.getInstance(), R.string.net_err));
        }
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if (presenter.view == null) {
            return;
        }
        //然后对response解析
        if (ResponseUtils.isSuccess(response)) {
            // No body is parsed on success; the view only gets the message text extracted from the
            // response.
            presenter.view.showResult(ResponseUtils.getMsg(response));
        } else {
            presenter.view.showError(ResponseUtils.getMsg(response));
        }
    }
}
