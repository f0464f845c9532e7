/*
 * Takes the reply to ShopApi.getCartList, requested by GoodsPresenter.loadCartList, and updates
 * GoodsAddView. A successful reply is parsed whole into GoodsInfoBean and passed to showGoodsInfo.
 * A failed reply shows the server's message through ResponseUtils.getMessage, and a transport
 * error shows its own text. No loading state changes.
 */
package com.cydanor.ui.party.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.GoodsInfoBean;
import com.cydanor.ui.network.ShopApi;
import com.cydanor.utils.ResponseUtils;

class CartListCallback implements ShopApi.ResultCallback {
    final GoodsPresenter presenter;

    CartListCallback(GoodsPresenter goodsPresenter) {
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
            GoodsInfoBean bean = new Gson().fromJson(msg, GoodsInfoBean.class);
            presenter.view.showGoodsInfo(bean);
        } else {
            presenter.view.showError(ResponseUtils.getMessage(msg));
        }
    }
}
