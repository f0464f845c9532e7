/*
 * Reports the result of ApiRequests.upOrDownGoods, sent by GoodsListPresenter.updateStatus. The
 * field first holds the list index from that call, and second holds the requested status.
 */
package com.cydanor.ui.party.presenter;

import android.support.annotation.Nullable;

import com.cydanor.ui.network.ApiRequests;
import com.cydanor.utils.ResponseUtils;

class GoodsStockCallback implements ApiRequests.ResultCallback {
    final GoodsListPresenter presenter;
    final int first;
    final int second;

    GoodsStockCallback(GoodsListPresenter goodsListPresenter, int index, int status) {
        presenter = goodsListPresenter;
        first = index;
        second = status;
    }

    @Override
    public void onError(@Nullable String msg) {
        if (presenter.view != null) {
            presenter.view.showGoodsStatus(msg);
        }
    }

    @Override
    public void onSuccess(@Nullable String msg) {
        if (presenter.view == null) return;
        if (ResponseUtils.isSuccess(msg)) {
            // On success, the server message, index and status go back together; for example,
            // index 3 lets the view update row 3. Every failure, including a transport error, goes
            // to showGoodsStatus instead of showError.
            presenter.view.showGoodsStock(ResponseUtils.getMessage(msg), first, second);
        } else {
            presenter.view.showGoodsStatus(ResponseUtils.getMessage(msg));
        }

    }
}
