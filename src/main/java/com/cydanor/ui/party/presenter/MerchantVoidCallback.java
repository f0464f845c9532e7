/*
 * Handles the reply to MerchantPresenter.loadFiltered without reading any data. Success only calls
 * hideLoading, and hideLoading runs on no other path. A failure status shows the server message,
 * and a transport error shows its text.
 */
package com.cydanor.ui.party.presenter;

import android.support.annotation.Nullable;

import com.cydanor.ui.network.ShopApi;
import com.cydanor.utils.ResponseUtils;

class MerchantVoidCallback implements ShopApi.ResultCallback {
    final MerchantPresenter presenter;

    MerchantVoidCallback(MerchantPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if(presenter.view == null){
            return;
        }
        if (ResponseUtils.isSuccess(response)) {
            presenter.view.hideLoading();
        } else {
            presenter.view.showError(ResponseUtils.getMessage(response));
        }
    }

    @Override
    public void onError(@Nullable String error) {
        if(presenter.view != null){
            presenter.view.showError(error);
        }
    }
}
