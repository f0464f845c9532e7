/*
 * Handles the searchGoods reply for GoodsListPresenter.search. A successful reply maps to
 * SearchGoodsBean, and the list inside its data part goes to showGoodsList. Failures show the
 * server's message or the transport error text through showError, and no loading state changes
 * here.
 */
package com.cydanor.ui.party.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.SearchGoodsBean;
import com.cydanor.ui.network.ApiRequests;
import com.cydanor.utils.ResponseUtils;

class SearchCallback implements ApiRequests.ResultCallback {
    final GoodsListPresenter presenter;

    SearchCallback(GoodsListPresenter goodsListPresenter) {
        presenter = goodsListPresenter;
    }

    @Override
    public void onError(@Nullable String err) {
        if (presenter.view != null) {
            presenter.view.showError(err);
        }
    }

    @Override
    public void onSuccess(@Nullable String msg) {
        if (presenter.view == null) return;
        if (ResponseUtils.isSuccess(msg)) {
            SearchGoodsBean bean = new Gson().fromJson(msg, SearchGoodsBean.class);
            presenter.view.showGoodsList(bean.getData().getList());
        } else {
            presenter.view.showError(ResponseUtils.getMessage(msg));
        }
    }
}
