/*
 * Handles the OkGo string reply for the sales order list. Errors go to the fragment's showError. A
 * successful reply ends loading and the pull-to-refresh, then either parses the body into
 * GoodsOrderBean for showOrders or shows the server message.
 */
package com.cydanor.ui.merchant.fragment;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.entity.GoodsOrderBean;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

class OrderListCallback extends StringCallback {
    final SalesOrderFragment fragment;

    OrderListCallback(SalesOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Response<String> response) {
        fragment.showError(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        // Loading and refresh indicators are cleared before the body is checked, so both outcomes
        // below leave them stopped.
        fragment.hideLoading();
        fragment.mRefreshLayout.finishRefresh();
        if (ResponseUtils.isSuccess(response.body())){
            // The body is parsed only after ResponseUtils accepts it.
            GoodsOrderBean orderBean = new Gson().fromJson(response.body(), GoodsOrderBean.class);
            fragment.showOrders(orderBean);
        }else {
            fragment.showError(ResponseUtils.getMessage(response.body()));
        }
    }
}
