/*
 * Reports the result of OrderPresenter.applyRefund to the GoodsOrderView, using
 * HttpCallbacks.describeError for transport failures.
 */
package com.cydanor.ui.mine.activity.presenter;

import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

class ReasonCallback extends com.lzy.okgo.callback.StringCallback {
    final OrderPresenter presenter;

    ReasonCallback(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        presenter.view.showRefundResult(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        // A success flag in the body routes the server message to showPayResult, while a failed
        // flag shares showRefundResult with transport errors.
        if (ResponseUtils.isSuccess(response.body())) {
            presenter.view.showPayResult(ResponseUtils.getMessage(response.body()));
        } else {
            presenter.view.showRefundResult(ResponseUtils.getMessage(response.body()));
        }
    }
}
