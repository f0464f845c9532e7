/*
 * Turns AccountPresenter's bank-card list reply into calls on its view. Both outcomes call
 * showLoading on the view before reporting, and nothing happens when there is no view.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.BankCardBean;
import com.cydanor.ui.mine.api.MineApi;
import com.cydanor.utils.ResponseUtils;

/**
 * The bank cards listed by bankCardUrl for AccountPresenter.bindAccount, handed to showBankCards.
 */
class BindAccountCallback implements MineApi.Callback2<String> {

    final AccountPresenter presenter;

    BindAccountCallback(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String msg) {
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
        presenter.view.showLoading();
        // On success the whole reply is parsed into BankCardBean and its data goes to
        // showBankCards with an empty message and true.
        if (ResponseUtils.isSuccess(result)) {
            BankCardBean bankCardBean = new Gson().fromJson(result, BankCardBean.class);
            presenter.view.showBankCards("", true, bankCardBean.getData());
        } else if (!ResponseUtils.isHandledError(result)) {
            presenter.view.showBankCards(ResponseUtils.getMsg(result), false, null);
        }
    }

}
