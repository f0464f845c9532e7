/*
 * Reports the SexApi.setSex reply sent by NicknamePresenter.modifyNickname. It hides the progress
 * and shows modify_success or modify_fail, and on success it passes the nickname captured at
 * construction to showWarning.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.mine.api.SexApi;
import com.cydanor.utils.ResponseUtils;

class ModifyNicknameCallback implements SexApi.ResultCallback<String> {

    final NicknamePresenter presenter;
    /**
     * Kept from the request so the view can display the new nickname once the server accepts it,
     * without parsing the reply.
     */
    final String nickname;

    ModifyNicknameCallback(NicknamePresenter presenter,String nickname) {
        this.presenter = presenter;
        this.nickname = nickname;
    }


    @Override
    public void onError(@Nullable String data) {
        if (presenter.view != null) {
            presenter.view.hideProgress();
            presenter.view.showError(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String data) {
        if (presenter.view == null) {
            return;
        }
        if (ResponseUtils.isSuccess(data)) {
            presenter.view.hideProgress();
            presenter.view.showError(R.string.modify_success);
            presenter.view.showWarning(nickname);
        } else if (ResponseUtils.isFailure(data)) {
        } else {
            presenter.view.hideProgress();
            presenter.view.showError(R.string.modify_fail);
        }
    }
}
