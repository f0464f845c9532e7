/*
 * Handles the MemberCurrencyApi reply for CurrencyPresenter.loadCurrency. On success, Gson parses
 * the response into CurrencyBean and its data goes to showCurrency. An unhandled failure is
 * reported through showExchange with the message, false and null.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.CurrencyBean;
import com.cydanor.ui.mine.api.MemberCurrencyApi;
import com.cydanor.utils.ResponseUtils;

class CurrencyCallback implements MemberCurrencyApi.Callback2<String> {
    final CurrencyPresenter presenter;

    CurrencyCallback(CurrencyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String response) {
        // Neither callback changes the loading state, which matches loadCurrency: it sets none
        // before the request.
        if (presenter.view == null) return;
        presenter.view.showError(R.string.net_err);
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if (presenter.view == null) return;
        if (ResponseUtils.isSuccess(response)) {
            CurrencyBean currencyBean = new Gson().fromJson(response, CurrencyBean.class);
            presenter.view.showCurrency(currencyBean.getData());
        } else if (!ResponseUtils.isHandledError(response)) {
            presenter.view.showExchange(ResponseUtils.getMessage(response), false, null);
        }
    }
}
