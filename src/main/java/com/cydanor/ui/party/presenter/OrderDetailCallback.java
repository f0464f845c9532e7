/*
 * Parses a successful reply to OrderDetailPresenter.loadOrderDetail into MerchantOrderDetailBean
 * and passes the whole bean, not just its data, to showOrderDetail. A failure status shows the
 * server message through showError.
 */
package com.cydanor.ui.party.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.MerchantOrderDetailBean;
import com.cydanor.ui.network.ApiRequests;
import com.cydanor.utils.ColorUtil;
import com.cydanor.utils.ResponseUtils;

class OrderDetailCallback implements ApiRequests.ResultCallback {
    final OrderDetailPresenter presenter;

    OrderDetailCallback(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if(presenter.view == null){
            return;
        }
        if (ResponseUtils.isSuccess(response)) {
            MerchantOrderDetailBean bean = new Gson().fromJson(response, MerchantOrderDetailBean.class);
            presenter.view.showOrderDetail(bean);
        } else {
            presenter.view.showError(ResponseUtils.getMessage(response));
        }
    }

    @Override
    public void onError(@Nullable String error) {
        if(presenter.view != null){
            // A transport error ignores the error text. It shows the app's net_err string instead,
            // resolved through ColorUtil with the application instance, so the user always sees
            // one fixed message here.
            presenter.view.showError(ColorUtil.getString(BaseApplication.getInstance(), R.string.net_err));
        }
    }
}
