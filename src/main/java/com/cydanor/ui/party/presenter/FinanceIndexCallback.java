/*
 * Delivers the result of FinancePresenter.loadFinanceIndex to the FinanceView. A successful
 * response is parsed with Gson into FinanceIndexBean and its data shown, and a failed response
 * shows the server's message. A transport error shows a fixed network-error string instead of the
 * error text.
 */
package com.cydanor.ui.party.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.FinanceIndexBean;
import com.cydanor.ui.network.ApiRequests;
import com.cydanor.utils.ResUtils;
import com.cydanor.utils.ResponseUtils;

class FinanceIndexCallback implements ApiRequests.ResultCallback {
    final FinancePresenter presenter;

    FinanceIndexCallback(FinancePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String message) {
        if (presenter.view != null) {
            // The incoming message is ignored; the text shown comes from the application's string
            // resource R.string.net_err.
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
            FinanceIndexBean dataBean = new Gson().fromJson(response, FinanceIndexBean.class);
            presenter.view.showFinanceIndex(dataBean.getData());
        } else {
            presenter.view.showError(ResponseUtils.getMsg(response));
        }
    }
}
