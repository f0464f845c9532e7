/*
 * Turns the raw outcome of an order action request into calls on the presenter's view. A success
 * is tagged with the list position the callback was created for.
 */
package com.cydanor.ui.mine.fragment.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.mine.fragment.request.OrderRequestHelper;
import com.cydanor.utils.ResponseUtils;

class OrderActionCallback implements OrderRequestHelper.OrderCallback {

    final OrderActionPresenter presenter;
    final int position;

    OrderActionCallback(OrderActionPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onError(@Nullable String msg) {
        // Any failure shows the fixed net_err resource; the msg text is not passed on.
        if (presenter.view != null) {
            presenter.view.showError(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if (presenter.view != null) {
            // The response text goes through ResponseUtils.getMessage first, and position tells
            // the view which row the result belongs to.
            presenter.view.showResult(ResponseUtils.getMessage(response), position);
        }
    }
}
