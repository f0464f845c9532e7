/*
 * Reports an IdentityApi reply for IdentityPresenter. A successful reply shows its message through
 * showMessage, and a transport failure or unsuccessful reply calls showUploadError without the
 * toast that the card callbacks add.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.cydanor.ui.mine.api.IdentityApi;
import com.cydanor.utils.ResponseUtils;

class UploadCallback implements IdentityApi.IdentityApiCallback {

    final IdentityPresenter presenter;

    UploadCallback(IdentityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String msg) {
        if (presenter.view == null) {
            return;
        }
        // msg is passed on as received and may be null.
        presenter.view.showUploadError(msg);
    }

    @Override
    public void onSuccess(@Nullable String result) {
        if (presenter.view == null) {
            return;
        }
        if (ResponseUtils.isSuccess(result)) {
            presenter.view.showMessage(ResponseUtils.getMsg(result));
        } else {
            presenter.view.showUploadError(ResponseUtils.getMsg(result));
        }
    }

}
