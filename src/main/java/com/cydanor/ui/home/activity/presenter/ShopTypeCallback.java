/*
 * Handles HomePresenter.loadShopTypes. A success body is parsed with Gson as ShopTypeBean, and its
 * data goes to onShopTypesLoaded.
 */
package com.cydanor.ui.home.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.ShopTypeBean;
import com.cydanor.ui.home.activity.api.ShopTypeApi;
import com.cydanor.utils.ResponseUtils;

class ShopTypeCallback implements ShopTypeApi.ShopTypeCallback {

    final HomePresenter presenter;

    ShopTypeCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String data) {
        // Network errors call showLoading and show net_err through onPageChanged, even though
        // loadShopTypes makes no hideLoading call before the request.
        if (presenter.view != null) {
            presenter.view.showLoading();
            presenter.view.onPageChanged(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String data) {
        if (presenter.view == null) {
            return;
        }
        // A failed body is ignored with no view call, and a success does not call showLoading.
        if (ResponseUtils.isSuccess(data)) {
            Gson gson = new Gson();
            ShopTypeBean bean = gson.fromJson(data, ShopTypeBean.class);
            presenter.view.onShopTypesLoaded(bean.getData());
        }
    }
}
