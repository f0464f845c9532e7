/*
 * Checks the form in a fixed order, stopping at the first failure. Once all checks pass it hides
 * loading and sends userId, phone, password and code via the static ResetApi.resetPassword, and
 * RegisterCallback reports the reply. repassword is only compared and never sent.
 */
package com.cydanor.ui.mine.presenter;

import android.text.TextUtils;

import com.cydanor.R;
import com.cydanor.ui.mine.api.ResetApi;
import com.cydanor.ui.mine.view.ActionView;

public class RegisterPresenter {
    final ActionView view;
    private final ResetApi accountApi;

    public RegisterPresenter(ActionView view, ResetApi accountApi) {
        this.view = view;
        this.accountApi = accountApi;
    }

    public void registerAccount(String userId, String phone, String password, String repassword, String code) {
        if (view == null) return;
        if (TextUtils.isEmpty(phone)) {
            view.showError(R.string.input_mobiephone);
            return;
        }
        // phone and code are checked by length only, not by content: any 11-character phone and
        // any 6-character code pass.
        if (phone.length() != 11) {
            view.showError(R.string.please_input_mobile_format);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            view.showError(R.string.input_code);
            return;
        }
        if (code.length() != 6) {
            view.showError(R.string.input_code_format);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            view.showError(R.string.input_register_password);
            return;
        }
        if (TextUtils.isEmpty(repassword)) {
            view.showError(R.string.input_pass_again);
            return;
        }
        // Equality is checked before length, so a mismatched pair reports pass_dis even when both
        // entries are too short.
        if (!TextUtils.equals(password, repassword)) {
            view.showError(R.string.pass_dis);
            return;
        }
        // Accepted lengths are 6 to 12 inclusive: 5 or 13 characters fail.
        if (password.length() < 6 || password.length() > 12) {
            view.showError(R.string.password_format_one);
            return;
        }
        view.hideLoading();
        ResetApi.resetPassword(userId,phone, password, code, new RegisterCallback(this));
    }
}
