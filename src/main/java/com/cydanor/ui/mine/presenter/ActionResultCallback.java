/*
 * Reports the outcome of AccountPresenter.updateInfo to the BankCardView: a transport failure
 * shows the net_err string, while any reply is passed on as its message plus a success flag.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.mine.api.MineApi;
import com.cydanor.utils.ResponseUtils;

class ActionResultCallback implements MineApi.Callback2<String> {

    final AccountPresenter presenter;

    ActionResultCallback(AccountPresenter presenter) {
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
        // No body is parsed here, so the view gets only the message and whether ResponseUtils
        // counts the reply as a success.
        presenter.view.showCardResult(ResponseUtils.getMsg(result), ResponseUtils.isSuccess(result));
    }

}
