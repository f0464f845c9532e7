/*
 * Reports a ShopApi reply on the presenter's view. With code 200 the server msg goes to
 * showResult, otherwise to showError. A transport error's text goes to showError unparsed.
 */
package com.cydanor.ui.party.presenter;

import android.support.annotation.Nullable;

import com.cydanor.ui.network.ShopApi;
import com.cydanor.utils.ResponseUtils;

class CreateShopCallback implements ShopApi.ResultCallback {
    final MerchantPresenter presenter;

    CreateShopCallback(MerchantPresenter merchantPresenter) {
        presenter = merchantPresenter;
    }

    @Override
    public void onError(@Nullable String msg) {
        if (presenter.view != null) {
            presenter.view.showError(msg);
        }
    }

    @Override
    public void onSuccess(@Nullable String msg) {
        // Nothing is shown while the presenter has no view.
        if (presenter.view == null) return;
        if (ResponseUtils.isSuccess(msg)) {
            presenter.view.showResult(ResponseUtils.getMessage(msg));
        } else {
            presenter.view.showError(ResponseUtils.getMessage(msg));
        }
    }
}
