/*
 * Receives the raw string reply of the token-based address query and picks one of three outcomes:
 * network error, parsed success, or a plain non-success message.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.GiftBean;
import com.cydanor.ui.mine.api.TokenRequest;
import com.cydanor.utils.ResponseUtils;

/**
 * Handles the reply to the address query from ShippingAddressPresenter.loadAddress and hands the parsed
 * list to the view.
 */
class AddressQueryCallback implements TokenRequest.Callback2<String> {

    final ShippingAddressPresenter presenter;

    AddressQueryCallback(ShippingAddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String data) {
        if (presenter.view != null) {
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
            Gson gson = new Gson();
            // Gson maps the whole reply onto GiftBean, and getData() supplies the list that is
            // passed with the true flag and the server message.
            GiftBean bean = gson.fromJson(data, GiftBean.class);
            presenter.view.showGifts(ResponseUtils.getMessage(data), true, bean.getData());
        } else if (ResponseUtils.isFailure(data)) {
        } else {
            // Replies that are neither success nor failure reach the view with a false flag and a
            // null list. A failure reply skips both branches, so only showLoading has run for it.
            presenter.view.showGifts(ResponseUtils.getMessage(data),false,null);
        }
    }
}
