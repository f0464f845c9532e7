/*
 * Handles the ShopApi.loadShopsByCity reply for HotDiscountPresenter. A success body is parsed
 * with Gson as HotDiscountBean, and its data goes to onDiscountListLoaded.
 */
package com.cydanor.ui.home.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.HotDiscountBean;
import com.cydanor.ui.home.fragment.request.ShopApi;
import com.cydanor.utils.ResponseUtils;

class HotDiscountCallback implements ShopApi.ShopResultCallback {

    final HotDiscountPresenter presenter;

    HotDiscountCallback(HotDiscountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@Nullable String data) {
        if (presenter.view == null) {
            return;
        }

        if (ResponseUtils.isSuccess(data)) {
            Gson gson = new Gson();
            HotDiscountBean bean = gson.fromJson(data, HotDiscountBean.class);
            presenter.view.onDiscountListLoaded(bean.getData());
        } else {
           // Unlike many callbacks here, a failure reaches onError even when the body is empty.
           // Network errors pass their raw data string on unchanged.
           presenter.view.onError(ResponseUtils.getMessage(data));
        }
    }

    @Override
    public void onError(@Nullable String data) {
        if (presenter.view != null) {
            presenter.view.onError(data);
        }
    }
}
