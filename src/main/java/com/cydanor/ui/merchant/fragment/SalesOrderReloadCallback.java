/*
 * Ends the fragment's loading state for any reply to its request, then toasts either the HTTP
 * error description or the server message. Only a reply that ResponseUtils accepts also sets page
 * back to 1 before calling loadOrders. The refetched list therefore starts from the first page
 * instead of continuing from the last one loaded.
 */
package com.cydanor.ui.merchant.fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

class SalesOrderReloadCallback extends StringCallback {

    final SalesOrderFragment fragment;

    SalesOrderReloadCallback(SalesOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Response<String> response) {
        fragment.hideLoading();
        ToastUtils.showShort(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        fragment.hideLoading();

        if (ResponseUtils.isSuccess(response.body())){
            ToastUtils.showShort(ResponseUtils.getMessage(response.body()));
            fragment.page=1;
            fragment.loadOrders();
        }else {
            ToastUtils.showShort(ResponseUtils.getMessage(response.body()));
        }

    }
}
