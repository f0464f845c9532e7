package com.cydanor.ui.mine.activity.presenter;

import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * Handles the followUser result. It uses view without a null check, so the presenter must hold a
 * view.
 */
class FollowCallback extends com.lzy.okgo.callback.StringCallback {
    final OrderPresenter presenter;

    FollowCallback(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(com.lzy.okgo.model.Response<String> response) {
        presenter.view.showOrderError(HttpCallbacks.describeError(response));
    }

    @Override
    public void b(com.lzy.okgo.model.Response<String> response) {
        // Success is reported through showDeleteResult, and failures through showOrderError.
        if (ResponseUtils.isSuccess(response.a())) {
            presenter.view.showDeleteResult(ResponseUtils.getMessage(response.a()));
        } else {
            presenter.view.showOrderError(ResponseUtils.getMessage(response.a()));
        }
    }
}
