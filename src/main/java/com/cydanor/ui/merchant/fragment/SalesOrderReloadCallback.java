package com.cydanor.ui.merchant.fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ResultUtils;
import com.cydanor.utils.http.HttpErrorUtils;

class SalesOrderReloadCallback extends StringCallback {

    final SalesOrderFragment fragment;

    SalesOrderReloadCallback(SalesOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Response<String> response) {
        fragment.hideLoading();
        ToastUtils.showShort(HttpErrorUtils.getErrorMessage(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        fragment.hideLoading();

        if (ResultUtils.isSuccess(response.body())){
            ToastUtils.showShort(ResultUtils.getMessage(response.body()));
            fragment.page=1;
            fragment.loadOrders();
        }else {
            ToastUtils.showShort(ResultUtils.getMessage(response.body()));
        }

    }
}
