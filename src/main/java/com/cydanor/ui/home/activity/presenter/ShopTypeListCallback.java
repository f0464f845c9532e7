/*
 * Handles ShopTypePresenter.loadShopTypeList replies. A success body is parsed with Gson as
 * ShopTypeBean, and its data goes to onShopTypeResult with an empty message and success true.
 */
package com.cydanor.ui.home.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.ShopTypeBean;
import com.cydanor.ui.home.activity.api.ShopTypeQueryApi;
import com.cydanor.utils.ResponseUtils;

class ShopTypeListCallback implements ShopTypeQueryApi.ShopTypeQueryCallback<String> {

    final ShopTypePresenter presenter;

    ShopTypeListCallback(ShopTypePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@Nullable String data) {
        if(presenter.view == null) {
            return;
        }

        if (ResponseUtils.isSuccess(data)) {
            Gson gson = new Gson();
            ShopTypeBean bean = gson.fromJson(data, ShopTypeBean.class);
            presenter.view.onShopTypeResult("", true, bean.getData());
        } else {
            // A non-empty failure body yields its message with success false and a null list. An
            // empty one, like any network error, reaches no view method.
            if (!ResponseUtils.isEmpty(data)) {
                presenter.view.onShopTypeResult(ResponseUtils.getMessage(data), false, null);
            }
        }
    }

    @Override
    public void onError(@Nullable String data) {
    }
}
