/*
 * Reports the UsernameApi.checkUsername result for NamePresenter. Every outcome that reaches the
 * view calls hideProgress first. A success shows R.string.modify_name_success and passes the
 * stored value to showNote. An unhandled failure shows R.string.modify_name_fail, and a handled
 * error only hides progress.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.mine.api.UsernameApi;
import com.cydanor.utils.ResponseUtils;

class NicknameCallback implements UsernameApi.Callback2<String> {
    final NamePresenter owner;
    /**
     * Set once by the presenter at creation and shown only after a success.
     */
    final String nickname;

    NicknameCallback(NamePresenter owner, String nickname) {
        this.owner = owner;
        this.nickname = nickname;
    }

    @Override
    public void onError(@Nullable String response) {
        if (owner.view == null) return;
        owner.view.hideProgress();
        owner.view.showError(R.string.net_err);
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if (owner.view == null) return;
        if (ResponseUtils.isSuccess(response)) {
            owner.view.hideProgress();
            owner.view.showError(R.string.modify_name_success);
            owner.view.showNote(nickname);
        } else if (!ResponseUtils.isHandledError(response)) {
            owner.view.hideProgress();
            owner.view.showError(R.string.modify_name_fail);
        } else {
            owner.view.hideProgress();
        }
    }
}
