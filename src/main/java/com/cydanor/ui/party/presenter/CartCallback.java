/*
 * Shows a ShopApi reply as merchant detail on the presenter's view. A reply with code 200 is
 * parsed by Gson as MerchantDetailBean and its data shown; any other reply shows the server msg,
 * and a transport error shows its text.
 */
package com.cydanor.ui.party.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.MerchantDetailBean;
import com.cydanor.ui.network.ShopApi;
import com.cydanor.utils.ResponseUtils;

class CartCallback implements ShopApi.ResultCallback {
    final MerchantPresenter presenter;

    CartCallback(MerchantPresenter merchantPresenter) {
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
        // The view may be null once detached; the reply is then dropped before any parsing.
        if (presenter.view == null) return;
        if (ResponseUtils.isSuccess(msg)) {
            MerchantDetailBean bean = new Gson().fromJson(msg, MerchantDetailBean.class);
            presenter.view.showMerchantDetail(bean.getData());
        } else {
            // Empty or unreadable bodies also land here, and getMessage gives "" for them.
            presenter.view.showError(ResponseUtils.getMessage(msg));
        }
    }
}
