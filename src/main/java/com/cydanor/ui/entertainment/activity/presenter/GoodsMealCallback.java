/*
 * Handles the shop-detail reply that GoodsPresenter.loadMeals requests. A success body is parsed
 * into GoodsMealBean and its data goes to showMeal. An error shows the server message through the
 * view.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.entity.GoodsMealBean;
import com.cydanor.ui.network.ShopApi;
import com.cydanor.utils.ResponseUtils;

class GoodsMealCallback implements ShopApi.ResultCallback {
    final GoodsPresenter presenter;
    GoodsMealCallback(GoodsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String message) {
        presenter.view.showMessage(ResponseUtils.getMessage(message));
    }

    @Override
    public void onSuccess(@Nullable String message) {
        if (ResponseUtils.isSuccess(message)) {
            GoodsMealBean goodsMealBean = new Gson().fromJson(message, GoodsMealBean.class);
            presenter.view.showMeal(goodsMealBean.getData());
        } else {
            // Non-success replies bypass the view and appear as a short global ToastUtils toast.
            ToastUtils.showShort(ResponseUtils.getMessage(message));
        }
    }
}
