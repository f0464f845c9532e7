/*
 * Handles the ShopApi reply to MerchantPresenter.loadItemAt and keeps the index given there. On
 * success the server message goes with that index to showStatus. Failure messages and transport
 * errors go to showError without the index, and nothing beyond the message is read.
 */
package com.cydanor.ui.party.presenter;

import android.support.annotation.Nullable;

import com.cydanor.ui.network.ShopApi;
import com.cydanor.utils.ResponseUtils;

class UploadIndexCallback implements ShopApi.ResultCallback {
    final MerchantPresenter presenter;
    final int index;

    UploadIndexCallback(MerchantPresenter presenter, int index) {
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if(presenter.view == null){
            return;
        }
        if (ResponseUtils.isSuccess(response)) {
            presenter.view.showStatus(index, ResponseUtils.getMessage(response));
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
