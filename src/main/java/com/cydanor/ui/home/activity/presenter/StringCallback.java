/*
 * Handles PayPresenter.loadStringData. A success body is parsed as StringBean and its data passed
 * to showMessage2; a failure sends the server message to onPayError.
 */
package com.cydanor.ui.home.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.StringBean;
import com.cydanor.ui.home.activity.api.PartyApi;
import com.cydanor.utils.ResponseUtils;

class StringCallback implements PartyApi.PartyCallback<String> {

    final PayPresenter presenter;

    StringCallback(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@Nullable String data) {
        if (presenter.view == null) {
            return;
        }

        // No path here calls showLoading, which matches loadStringData never calling hideLoading.
        if (ResponseUtils.isSuccess(data)) {
            Gson gson = new Gson();
            StringBean bean = gson.fromJson(data, StringBean.class);
            presenter.view.showMessage2(bean.getData());
        } else {
            presenter.view.onPayError(ResponseUtils.getMessage(data));
        }
    }

    @Override
    public void onError(@Nullable String errorMessage) {
        // The network error text goes to onPayError as received, and the parameter is marked
        // @Nullable.
        if (presenter.view != null) {
            presenter.view.onPayError(errorMessage);
        }
    }
}
