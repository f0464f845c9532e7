/*
 * Receives the result of the add-goods request sent by GoodsPresenter.addGoods and forwards it to
 * that presenter's GoodsAddView. A transport failure or a reply that ResponseUtils does not judge
 * successful ends in showError. A successful reply is parsed whole into GoodsAddBean and handed to
 * showGoodsAdded.
 */
package com.cydanor.ui.party.presenter;

import android.support.annotation.Nullable;
import android.util.Log;

import com.google.gson.Gson;
import com.cydanor.entity.GoodsAddBean;
import com.cydanor.ui.network.ShopApi;
import com.cydanor.utils.ResponseUtils;

class AddGoodsCallback implements ShopApi.ResultCallback {
    final GoodsPresenter presenter;

    AddGoodsCallback(GoodsPresenter goodsPresenter) {
        presenter = goodsPresenter;
    }


    @Override
    public void onError(@Nullable String msg) {
        Log.i("seckill", "addGoods  onFailure  msg : " + msg);
        if (presenter.view != null) {
            presenter.view.showError(msg);
        }
    }

    @Override
    public void onSuccess(@Nullable String msg) {
        Log.i("seckill", "addGoods  onSuccess  msg : " + msg);
        if (presenter.view == null) return;
        if (ResponseUtils.isSuccess(msg)) {
            // Unlike the edit and publish callbacks, this passes the whole bean on rather than
            // only its getData() part.
            GoodsAddBean bean = new Gson().fromJson(msg, GoodsAddBean.class);
            presenter.view.showGoodsAdded(bean);
        } else {
            presenter.view.showError(ResponseUtils.getMessage(msg));
        }
    }
}
