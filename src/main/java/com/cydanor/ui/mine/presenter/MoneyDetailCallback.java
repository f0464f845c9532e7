/*
 * Handles one list page from ListPageApi for CurrencyPresenter.loadMoneyDetail. Both callbacks
 * call showLoading first. On success, Gson parses the response into MoneyDetailBean and its data
 * goes to showMoneyDetails with an empty message and true. An unhandled failure passes the server
 * message, false and null.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.MoneyDetailBean;
import com.cydanor.ui.mine.api.ListPageApi;
import com.cydanor.utils.ResponseUtils;

class MoneyDetailCallback implements ListPageApi.Callback2<String> {
    final CurrencyPresenter presenter;

    MoneyDetailCallback(CurrencyPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * ListPageApi.Callback2 names its error method onFailure rather than onError.
     */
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
        if (ResponseUtils.isSuccess(response)) {
            MoneyDetailBean moneyDetailBean = new Gson().fromJson(response, MoneyDetailBean.class);
            presenter.view.showMoneyDetails("", true, moneyDetailBean.getData());
        } else if (!ResponseUtils.isHandledError(response)) {
            presenter.view.showMoneyDetails(ResponseUtils.getMessage(response), false, null);
        }
    }
}
