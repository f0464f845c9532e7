/*
 * Handles the delGoods reply sent by GoodsListPresenter.loadGoodsDetail and carries the list index
 * given at that call. Success passes the server message and that index to showGoodsUpdate. An
 * unsuccessful reply or a transport error goes to showDeleteResult rather than showError.
 */
package com.cydanor.ui.party.presenter;

import android.support.annotation.Nullable;

import com.cydanor.ui.network.ApiRequests;
import com.cydanor.utils.ResponseUtils;

class GoodsUpdateCallback implements ApiRequests.ResultCallback {
    final GoodsListPresenter presenter;
    final int index;

    GoodsUpdateCallback(GoodsListPresenter goodsListPresenter, int i) {
        presenter = goodsListPresenter;
        index = i;
    }

    @Override
    public void onError(@Nullable String err) {
        if (presenter.view != null) {
            presenter.view.showDeleteResult(err);
        }
    }

    @Override
    public void onSuccess(@Nullable String msg) {
        if (presenter.view == null) return;
        if (ResponseUtils.isSuccess(msg)) {
            presenter.view.showGoodsUpdate(ResponseUtils.getMessage(msg), index);
        } else {
            presenter.view.showDeleteResult(ResponseUtils.getMessage(msg));
        }
    }
}
