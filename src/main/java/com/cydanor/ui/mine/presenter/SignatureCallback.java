/*
 * Reports the AutographApi reply for a ModifySignPresenter. Network errors hide the progress and
 * show net_err, a success shows modify_success and passes the submitted text to showNote, and
 * other non-failure replies show modify_fail.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.mine.api.AutographApi;
import com.cydanor.utils.ResponseUtils;

class SignatureCallback implements AutographApi.Callback2<String> {

    final ModifySignPresenter presenter;
    /**
     * Holds the text sent with the request, so showNote can display it once the server accepts it.
     */
    final String text;
    SignatureCallback(ModifySignPresenter presenter,String text) {
        this.presenter = presenter;
        this.text = text;
    }

    @Override
    public void onFailure(@Nullable String data) {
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
            presenter.view.showNote(text);
        } else if (ResponseUtils.isFailure(data)) {
        } else {
            presenter.view.hideProgress();
            presenter.view.showError(R.string.modify_fail);
        }
    }
}
