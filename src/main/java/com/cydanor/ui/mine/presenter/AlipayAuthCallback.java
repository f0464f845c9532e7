/*
 * Turns the reply to AccountPresenter.authAlipay into view calls. Failures and unsuccessful
 * replies both go to showBankError, and a successful reply is parsed with Gson into AlipayAuthInfo
 * and its data passed to showAlipayAuth.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.AlipayAuthInfo;
import com.cydanor.ui.mine.api.MineApi;
import com.cydanor.utils.ResponseUtils;

class AlipayAuthCallback implements MineApi.Callback2<String> {

    final AccountPresenter presenter;

    AlipayAuthCallback(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String msg) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.showLoading();
        // msg comes straight from the API layer and may be null, as the annotation allows.
        presenter.view.showBankError(msg);
    }

    @Override
    public void onSuccess(@Nullable String result) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.showLoading();
        if (ResponseUtils.isSuccess(result)) {
            // Parsing happens only after isSuccess, so a non-success body never reaches Gson.
            AlipayAuthInfo alipayAuthInfo = new Gson().fromJson(result, AlipayAuthInfo.class);
            presenter.view.showAlipayAuth(alipayAuthInfo.getData());
        } else {
            presenter.view.showBankError(ResponseUtils.getMsg(result));
        }
    }

}
