/*
 * Turns the result of an IdentityApi request into messages on the IdentityPresenter's view, and
 * does nothing once that view is null.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.cydanor.ui.mine.api.IdentityApi;
import com.cydanor.utils.ResponseUtils;

class AccountShopCallback implements IdentityApi.IdentityApiCallback<String> {
    final IdentityPresenter presenter;

    AccountShopCallback(IdentityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String errorMessage) {
        if (presenter.view != null) {
            presenter.view.showUploadError(errorMessage);
        }
    }

    @Override
    public void onSuccess(@Nullable String data) {
        if (presenter.view == null) return;
        // There is no isHandled branch here, so every response that isSuccess rejects goes to
        // showUploadError with its parsed message.
        if (ResponseUtils.isSuccess(data)) {
            presenter.view.showMessage(ResponseUtils.getMessage(data));
        } else {
            presenter.view.showUploadError(ResponseUtils.getMessage(data));
        }
    }
}
