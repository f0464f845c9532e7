/*
 * Handles HomePresenter.loadMerchants' ShopApi.loadNearbyShops reply for the HomeCallback view.
 * The error text goes to showError, and so does the message ResponseUtils extracts from a rejected
 * body. An accepted body is parsed into a MerchantListBean for showMerchants.
 */
package com.cydanor.ui.home.fragment.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.MerchantListBean;
import com.cydanor.ui.home.fragment.request.ShopApi.ShopResultCallback;
import com.cydanor.utils.ResponseUtils;

class MerchantPageCallback implements ShopResultCallback {
    final HomePresenter presenter;

    MerchantPageCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String errorMsg) {
        if (presenter.view != null) {
            presenter.view.showError(errorMsg);
        }
    }

    @Override
    public void onSuccess(@Nullable String responseInfo) {
        // Replies that arrive when the view is null are dropped before any parsing.
        if (presenter.view == null) {
            return;
        }
        if (ResponseUtils.isSuccess(responseInfo)) {
            Gson gson = new Gson();
            MerchantListBean bean = gson.fromJson(responseInfo, MerchantListBean.class);
            presenter.view.showMerchants(bean.getData());
        } else {
            presenter.view.showError(ResponseUtils.getMessage(responseInfo));
        }
    }
}
