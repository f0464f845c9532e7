/*
 * Handles the password login reply for PasswordLoginPresenter. A network error shows a generic
 * message. A success reply is parsed into a LoginBean and used to sign in to EMClient. Other
 * replies show their message unless ResponseUtils treats them as already handled.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;
import android.util.Log;

import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.cydanor.R;
import com.cydanor.entity.LoginBean;
import com.cydanor.ui.mine.api.LoginRequest;
import com.cydanor.utils.ResponseUtils;

class PasswordLoginResultCallback implements LoginRequest.Callback2<String> {

    final PasswordLoginPresenter presenter;

    PasswordLoginResultCallback(PasswordLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String msg) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.showError(R.string.net_err);
    }

    @Override
    public void onSuccess(@Nullable String result) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.showLoading();
        Log.d("login","onSuccess: msg : "+result);
        if (ResponseUtils.isSuccess(result)) {
            // LoginCallback gets both the raw reply and the parsed bean. The chat password is the
            // same fixed prefix followed by the server id.
            LoginBean loginBean = new Gson().fromJson(result, LoginBean.class);
            //登陆环信账号
            EMClient.getInstance().login(loginBean.getData().getId(), "changju" + loginBean.getData().getId(), new LoginCallback(this, result, loginBean));
        } else if (!ResponseUtils.isHandledError(result)) {
            presenter.view.showLoginInfo(ResponseUtils.getMsg(result), false, null);
        }
    }

}
