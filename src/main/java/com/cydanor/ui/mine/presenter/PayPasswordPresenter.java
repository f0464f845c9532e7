/*
 * Validates the old, new and repeated pay password locally, then shows the modifying progress and
 * sends the old and new values through PayPasswordApi.setPayPassword.
 */
package com.cydanor.ui.mine.presenter;

import android.text.TextUtils;

import com.cydanor.R;
import com.cydanor.ui.mine.api.PayPasswordApi;
import com.cydanor.ui.mine.view.SwitchView;

public class PayPasswordPresenter {

    final SwitchView view;

    public PayPasswordPresenter(SwitchView view) {
        this.view = view;
    }

    public void changePayPassword(String token, String userId, String oldPass, String newPass, String newPassAgain) {
        if (TextUtils.isEmpty(oldPass)) {
            view.showError(R.string.type_old_pay_pass);
            return;
        }
        if (TextUtils.isEmpty(newPass)) {
            view.showError(R.string.type_new_pay_pass);
            return;
        }
        if (TextUtils.isEmpty(newPassAgain)) {
            view.showError(R.string.type_new_pay_pass_again);
            return;
        }
        // Unlike ChangePasswordPresenter, a new pay password equal to the old one is not rejected
        // here; only the two new entries must match.
        if (!TextUtils.equals(newPass,newPassAgain)){
            view.showError(R.string.pass_dis);
            return;
        }
        if (view == null) {
            return;
        }
        view.showProgress(R.string.modifying);
        PayPasswordApi.setPayPassword(token, userId, oldPass, newPass, new PayPasswordCallback(this));
    }
}
