/*
 * Validates a phone number and password pair. When every check passes, it calls hideLoading and
 * ThirdPartyRegisterApi.register with a ThirdPartyRegisterCallback bound to this presenter. Each
 * error reaches LoginView.showError as a string id.
 */
package com.cydanor.ui.mine.presenter;

import android.text.TextUtils;

import com.cydanor.R;
import com.cydanor.ui.mine.api.ThirdPartyRegisterApi;
import com.cydanor.ui.mine.view.LoginView;

/**
 * Checks the input in order and then calls ThirdPartyRegisterApi.register. The first failed check shows its
 * error and returns.
 */
public class PasswordPresenter {
    final LoginView view;
    private final ThirdPartyRegisterApi service;

    public PasswordPresenter(LoginView view, ThirdPartyRegisterApi service) {
        this.view = view;
        this.service = service;
    }

    public void changePassword(String uid, String tel, String pas, String passAgain, String sms, String cid, String deviceToken, String client_type) {
        if (view == null) return;
        //手机号为空
        if (TextUtils.isEmpty(tel)) {
            view.showError(R.string.input_mobiephone);
            return;
        }
        //手机号格式不对
        if (tel.length() != 11) {
            // Only the length is tested, so any 11 characters pass, digits or not, and 10 or 12
            // fail.
            view.showError(R.string.please_input_mobile_format);
            return;
        }
        if (TextUtils.isEmpty(pas)) {
            view.showError(R.string.input_pass);
            return;
        }
        if (TextUtils.isEmpty(passAgain)) {
            view.showError(R.string.input_pass_again);
            return;
        }
        // Equality is checked before length, so a mismatched pair is reported even when both
        // values are too short.
        if (!TextUtils.equals(pas, passAgain)) {
            view.showError(R.string.pass_dis);
            return;
        }
        // The accepted length is 6 to 12 inclusive: 6 and 12 pass, 5 and 13 fail.
        if (pas.length() < 6 || pas.length() > 12) {
            view.showError(R.string.password_format_one);
            return;
        }
        view.hideLoading();
        // uid, sms, cid, deviceToken and client_type go to the request without any check.
        ThirdPartyRegisterApi.register(uid, tel, pas, sms, cid, deviceToken, client_type, new ThirdPartyRegisterCallback(this));
    }
}
