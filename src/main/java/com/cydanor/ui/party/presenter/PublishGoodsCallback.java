/*
 * Completes GoodsPresenter.publishGoods. A successful reply maps to MealAddBean and its data part
 * goes to showMealAdded. A failed reply shows the server's message, a transport error shows its
 * own text, and the loading indicator is not touched.
 */
package com.cydanor.ui.party.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.MealAddBean;
import com.cydanor.ui.network.ShopApi;
import com.cydanor.utils.ResponseUtils;

class PublishGoodsCallback implements ShopApi.ResultCallback {
    final GoodsPresenter presenter;

    PublishGoodsCallback(GoodsPresenter goodsPresenter) {
        presenter = goodsPresenter;
    }

    @Override
    public void onError(@Nullable String msg) {
        if (presenter.view != null) {
            presenter.view.showError(msg);
        }
    }

    @Override
    public void onSuccess(@Nullable String msg) {
        if (presenter.view == null) return;
        if (ResponseUtils.isSuccess(msg)) {
            MealAddBean bean = new Gson().fromJson(msg, MealAddBean.class);
            presenter.view.showMealAdded(bean.getData());
        } else {
            presenter.view.showError(ResponseUtils.getMessage(msg));
        }
    }
}
