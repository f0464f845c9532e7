/*
 * Relays the outcome of ShopApi.cancelOrder, started by GoodsPresenter.cancelOrder, to the
 * presenter's GoodsAddView. No loading indicator is touched here, and a transport failure passes
 * its text straight to showError.
 */
package com.cydanor.ui.party.presenter;

import android.support.annotation.Nullable;

import com.cydanor.ui.network.ShopApi;
import com.cydanor.utils.ResponseUtils;

class CancelOrderCallback implements ShopApi.ResultCallback {
    final GoodsPresenter presenter;

    CancelOrderCallback(GoodsPresenter goodsPresenter) {
        presenter = goodsPresenter;
    }

    @Override
    public void onError(@Nullable String msg) {
        if (presenter.view != null) {
            presenter.view.showError(msg);
        }
    }

    /**
     * A successful reply is not parsed; it reports the deletion through showMealDeleted. Failures show the server's
     * message.
     */
    @Override
    public void onSuccess(@Nullable String msg) {
        // With no view, the reply is ignored.
        if (presenter.view == null) return;
        if (ResponseUtils.isSuccess(msg)) {
            presenter.view.showMealDeleted();
        } else {
            presenter.view.showError(ResponseUtils.getMessage(msg));
        }
    }
}
