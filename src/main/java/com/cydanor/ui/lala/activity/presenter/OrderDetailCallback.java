/*
 * Receives the order list requested by PublishPresenterImpl.loadOrder and shows it through the
 * OrderView's showOrders once ResponseUtils reports success.
 */
package com.cydanor.ui.lala.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.OrderEntity;
import com.cydanor.ui.lala.activity.model.MyOrderApi;
import com.cydanor.utils.ResponseUtils;

class OrderDetailCallback implements MyOrderApi.OrderCallback {
    final PublishPresenterImpl presenter;

    OrderDetailCallback(PublishPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String error) {
        if (presenter.view != null) {
            presenter.view.onProgress(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String data) {
        // Unsuccessful replies produce no view call. The view is used without a null check, so it
        // must still exist when a reply arrives.
        if (ResponseUtils.isSuccess(data)) {
            OrderEntity order = new Gson().fromJson(data, OrderEntity.class);
            presenter.view.showOrders(order.getData());
        }
    }
}
