/*
 * Parses a successful reply to OrderListPresenter.loadOrderList into MerchantOrderListBean and
 * hands its data to showOrderList. A failure status shows the server's message through showError.
 */
package com.cydanor.ui.party.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.MerchantOrderListBean;
import com.cydanor.ui.network.ApiRequests;
import com.cydanor.utils.ColorUtil;
import com.cydanor.utils.ResponseUtils;

class OrderListCallback implements ApiRequests.ResultCallback {
    final OrderListPresenter presenter;

    OrderListCallback(OrderListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if (presenter.view == null) {
            return;
        }
        if (ResponseUtils.isSuccess(response)) {
            MerchantOrderListBean bean = new Gson().fromJson(response, MerchantOrderListBean.class);
            presenter.view.showOrderList(bean.getData());
        } else {
            presenter.view.showError(ResponseUtils.getMessage(response));
        }
    }

    @Override
    public void onError(@Nullable String error) {
        if (presenter.view != null) {
            // As in OrderDetailCallback, the passed error text is dropped and the fixed net_err
            // string is shown instead. That string is looked up through the application instance
            // because this callback holds no context of its own.
            presenter.view.showError(ColorUtil.getString(BaseApplication.getInstance(), R.string.net_err));
        }
    }
}
