package com.cydanor.ui.party.presenter;

import android.support.annotation.Nullable;

import com.cydanor.ui.network.ShopApi;
import com.cydanor.utils.ResponseUtils;

class GoodsDetailCallback implements ShopApi.ResultCallback {
    final GoodsPresenter presenter;

    GoodsDetailCallback(GoodsPresenter goodsPresenter) {
        presenter = goodsPresenter;
    }

    @Override
    public void onError(@Nullable String msg) {
        if (presenter.view != null) {
            presenter.view.showError(msg);
        }
    }

    /**
     * The body of a successful reply is not parsed. Success reports the deletion through showGoodsDeleted, and failure
     * shows the server's message.
     */
    @Override
    public void onSuccess(@Nullable String msg) {
        if (presenter.view == null) return;
        if (ResponseUtils.isSuccess(msg)) {
            presenter.view.showGoodsDeleted();
        } else {
            presenter.view.showError(ResponseUtils.getMessage(msg));
        }
    }
}
