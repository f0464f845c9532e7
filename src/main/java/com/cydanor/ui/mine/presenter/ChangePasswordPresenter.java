/*
 * Checks the three password fields locally and, only when all checks pass, shows the modifying
 * progress and sends the change through PasswordApi. PasswordChangeCallback then reports the reply
 * to the same SwitchView.
 */
package com.cydanor.ui.mine.presenter;

import android.text.TextUtils;

import com.cydanor.R;
import com.cydanor.ui.mine.api.PasswordApi;
import com.cydanor.ui.mine.view.SwitchView;

public class ChangePasswordPresenter {

    final SwitchView view;

    public ChangePasswordPresenter(SwitchView view) {
        this.view = view;
    }

    /**
     * The checks run in a fixed order, and the first failing one shows its message and returns.
     * For example, old "a", new "a" and repeat "a" stop at pass_no before the match check is
     * reached.
     */
    public void changePassword(String token, String userId, String oldPass, String newPass, String newPassAgain) {
        if (TextUtils.isEmpty(oldPass)) {
            view.showError(R.string.input_old_pass);
            return;
        }
        if (TextUtils.isEmpty(newPass)) {
            view.showError(R.string.input_new_pass);
            return;
        }
        if (TextUtils.isEmpty(newPassAgain)) {
            view.showError(R.string.inout_new_pass_again);
            return;
        }
        if (TextUtils.equals(oldPass,newPass)){
            view.showError(R.string.pass_no);
            return;
        }
        if (!TextUtils.equals(newPass,newPassAgain)){
            view.showError(R.string.pass_dis);
            return;
        }
        if (view == null) {
            return;
        }
        view.showProgress(R.string.modifying);
        PasswordApi.changePassword(token, userId, oldPass, newPass, new PasswordChangeCallback(this));
    }
}
