/*
 * Handles the BankApi.getBankList reply started by AccountPresenter.getMobile. A successful reply
 * is parsed into GetMobileBean and passed to showCardMobile, and both a transport error and an
 * unsuccessful reply call showBankError.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.GetMobileBean;
import com.cydanor.ui.mine.api.BankApi;
import com.cydanor.utils.ResponseUtils;

class MobileCallback implements BankApi.ResultCallback<String> {

    final AccountPresenter presenter;

    MobileCallback(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String msg) {
        if (presenter.view == null) {
            return;
        }
        // Neither method here calls showLoading, unlike the other AccountPresenter callbacks.
        presenter.view.showBankError(msg);
    }

    @Override
    public void onSuccess(@Nullable String result) {
        if (presenter.view == null) {
            return;
        }
        if (ResponseUtils.isSuccess(result)) {
            GetMobileBean mobileBean = new Gson().fromJson(result, GetMobileBean.class);
            presenter.view.showCardMobile(mobileBean.getData());
        } else {
            presenter.view.showBankError(ResponseUtils.getMsg(result));
        }
    }

}
