/*
 * Handles a paged goods-order fetch from OrderPresenter.loadGoodsOrder: success-flagged bodies
 * become a GoodsOrderBean whose data is shown as the order list, and everything else reaches
 * showOrderError.
 */
package com.cydanor.ui.mine.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.GoodsOrderBean;
import com.cydanor.ui.mine.activity.api.PageApi.PageCallback;
import com.cydanor.utils.ResponseUtils;

class GoodsOrderCallback implements PageCallback {
    final OrderPresenter presenter;

    GoodsOrderCallback(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String jsonString) {
        if (presenter.view != null) {
            // Unlike the list callbacks that show R.string.net_err, a failure here passes the
            // failure string through ResponseUtils.getMessage before showing it.
            presenter.view.showOrderError(ResponseUtils.getMessage(jsonString));
        }
    }

    @Override
    public void onSuccess(@Nullable String jsonString) {
        if (presenter.view == null) return;
        if (ResponseUtils.isSuccess(jsonString)) {
            GoodsOrderBean bean = new Gson().fromJson(jsonString, GoodsOrderBean.class);
            presenter.view.showOrders(bean.getData());
        } else {
            presenter.view.showOrderError(ResponseUtils.getMessage(jsonString));
        }
    }
}
