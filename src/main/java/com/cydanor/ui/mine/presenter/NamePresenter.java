/*
 * Checks the input, then submits a name change through UsernameApi.checkUsername with a
 * NicknameCallback that reports to the same RecordView. Only password is tested for emptiness, and
 * nickname is sent as given.
 */
package com.cydanor.ui.mine.presenter;

import android.text.TextUtils;

import com.cydanor.R;
import com.cydanor.ui.mine.api.UsernameApi;
import com.cydanor.ui.mine.view.RecordView;

public class NamePresenter {
    final RecordView view;

    public NamePresenter(RecordView view) {
        this.view = view;
    }

    public void modifyName(String uid, String nickname, String password) {
        if (TextUtils.isEmpty(password)) {
            view.showError(R.string.please_input_modify_name);
            return;
        }
        if (view == null) return;
        // NicknameCallback hides this progress on every outcome that reaches the view.
        view.showProgress(R.string.modifying);
        UsernameApi.checkUsername(uid, nickname, password, new NicknameCallback(this, password));
    }
}
