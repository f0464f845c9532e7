/*
 * Reports the outcome of OrderPresenter.followUser's POST to the GoodsOrderView, with transport
 * errors described by HttpCallbacks.describeError.
 */
package com.cydanor.ui.mine.activity.presenter;

import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

class FollowCallback extends com.lzy.okgo.callback.StringCallback {
    final OrderPresenter presenter;

    FollowCallback(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        presenter.view.showOrderError(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        // The body's success flag chooses showDeleteResult or showOrderError; either way the
        // server message is what the user sees.
        if (ResponseUtils.isSuccess(response.body())) {
            presenter.view.showDeleteResult(ResponseUtils.getMessage(response.body()));
        } else {
            presenter.view.showOrderError(ResponseUtils.getMessage(response.body()));
        }
    }
}
