/*
 * Completes the edit-goods request sent by GoodsPresenter.editGoods, and logs both outcomes under
 * the seckill tag. A successful reply becomes an EditGoodsBean whose data part goes to
 * showEditGoods. A failed reply or a transport error goes to showError.
 */
package com.cydanor.ui.party.presenter;

import android.support.annotation.Nullable;
import android.util.Log;

import com.google.gson.Gson;
import com.cydanor.entity.EditGoodsBean;
import com.cydanor.ui.network.ShopApi;
import com.cydanor.utils.ResponseUtils;

class EditGoodsCallback implements ShopApi.ResultCallback {
    final GoodsPresenter presenter;

    EditGoodsCallback(GoodsPresenter goodsPresenter) {
        presenter = goodsPresenter;
    }


    @Override
    public void onError(@Nullable String msg) {
        Log.i("seckill", "editGoods  onFailure  msg : " + msg);
        if (presenter.view != null) {
            presenter.view.showError(msg);
        }
    }

    @Override
    public void onSuccess(@Nullable String msg) {
        Log.i("seckill", "editGoods onSuccess   msg : " + msg);
        // Logging comes before this check, so replies are logged even when there is no view to
        // show them.
        if (presenter.view == null) return;
        if (ResponseUtils.isSuccess(msg)) {
            EditGoodsBean bean = new Gson().fromJson(msg, EditGoodsBean.class);
            presenter.view.showEditGoods(bean.getData());
        } else {
            presenter.view.showError(ResponseUtils.getMessage(msg));
        }

    }
}
