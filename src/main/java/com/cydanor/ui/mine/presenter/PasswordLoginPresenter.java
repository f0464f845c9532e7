/*
 * Logs the user in by phone and password, and signs the same account in to the EMClient chat
 * service. loginWithPassword checks the input and sends the request, whose reply
 * PasswordLoginResultCallback handles. createAndLogin and logoutAndLogin sign in to EMClient with
 * the server id as user name and a fixed prefix plus that id as password. They pass userId and the
 * LoginBean on to their login callback.
 */
package com.cydanor.ui.mine.presenter;

import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.cydanor.R;
import com.cydanor.entity.LoginBean;
import com.cydanor.ui.mine.api.LoginRequest;
import com.cydanor.ui.mine.view.LoginInfoView;

public class PasswordLoginPresenter {
    final LoginInfoView view;
    private final LoginRequest loginRequest;

    public PasswordLoginPresenter(LoginInfoView view, LoginRequest loginRequest) {
        this.view = view;
        this.loginRequest = loginRequest;
    }

    public void createAndLogin(String userId, LoginBean loginBean) {
        try {
            // createAccount throws on failure, so when it fails the login on the next line is
            // skipped and only the error is shown.
            EMClient.getInstance().createAccount(loginBean.getData().getId(), "changju" + loginBean.getData().getId());
            EMClient.getInstance().login(loginBean.getData().getId(), "changju" + loginBean.getData().getId(), new ImLoginFallbackCallback(this, userId, loginBean));
        } catch (HyphenateException e) {
            e.printStackTrace();
            if (view == null) return;
            view.showError(R.string.input_login_faile);
        }
    }

    public void loginWithPassword(String phone, String password, String tag, String equipmentNumber) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            view.showError(R.string.input_mobiephone);
            return;
        }
        // The checks stop at the first failure, so a 10-character phone reports its format before
        // any password check runs.
        if (phone.length() != 11) {
            view.showError(R.string.please_input_mobile_format);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            view.showError(R.string.input_login_password);
            return;
        }
        if (password.length() < 6 || password.length() > 12) {
            view.showError(R.string.password_format_one);
            return;
        }
        LoginRequest.loginWithPassword(tag, phone, password,equipmentNumber, new PasswordLoginResultCallback(this));
    }

    public void logoutAndLogin(String userId, LoginBean loginBean) {
        // Logs out first so the login below starts a new session; this method makes no view null
        // check.
        EMClient.getInstance().logout(true);
        EMClient.getInstance().login(loginBean.getData().getId(), "changju" + loginBean.getData().getId(), new ImLoginCallback(this, userId, loginBean));
    }
}
