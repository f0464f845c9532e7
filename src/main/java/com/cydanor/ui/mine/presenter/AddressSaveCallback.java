/*
 * Turns the string reply of a shipping-address save into a showGiftResult call carrying the server
 * message and a success flag, after calling showLoading on both the error path and the success
 * path.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.mine.api.AddressApi;
import com.cydanor.utils.ResponseUtils;

/**
 * Handles the reply to the shipping-address save from ShippingAddressPresenter. Each callback first
 * checks that the presenter still has a view.
 */
class AddressSaveCallback implements AddressApi.AddressApiCallback<String> {

    final ShippingAddressPresenter presenter;

    AddressSaveCallback(ShippingAddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String data) {
        if (presenter.view != null) {
            // Network errors show the shared net_err string resource, not anything taken from
            // data.
            presenter.view.showLoading();
            presenter.view.onProgress(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String data) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.showLoading();
        if (ResponseUtils.isSuccess(data)) {
            presenter.view.showGiftResult(ResponseUtils.getMessage(data), true);
        } else if (ResponseUtils.isFailure(data)) {
        } else {
            // Only replies that ResponseUtils reports as neither success nor failure get the false
            // result. A failure reply stops after showLoading.
            presenter.view.showGiftResult(ResponseUtils.getMessage(data),false);
        }
    }
}
