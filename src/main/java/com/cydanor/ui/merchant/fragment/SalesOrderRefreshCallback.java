/*
 * Handles the reply to an order action request, and every reply first ends the fragment's loading
 * state. Errors and rejected replies only toast a message. An accepted reply toasts the server
 * message, resets page to 1 and calls loadOrders to refetch the list from the first page.
 */
package com.cydanor.ui.merchant.fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

class SalesOrderRefreshCallback extends StringCallback {
    final SalesOrderFragment fragment;

    SalesOrderRefreshCallback(SalesOrderFragment fragment) {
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
