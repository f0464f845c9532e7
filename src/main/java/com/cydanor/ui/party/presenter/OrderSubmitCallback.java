/*
 * Reports the reply to OrderPresenter.loadRecords. Whenever a view exists, showLoading is called
 * first. Then a successful body is parsed into StringBean and its data goes to showResult, while a
 * failure status or transport error goes to showError. Keep that call order when changing either
 * branch.
 */
package com.cydanor.ui.party.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.StringBean;
import com.cydanor.ui.network.ApiRequests;
import com.cydanor.utils.ResponseUtils;

class OrderSubmitCallback implements ApiRequests.ResultCallback {
    final OrderPresenter presenter;

    OrderSubmitCallback(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if(presenter.view == null){
            return;
        }
        presenter.view.showLoading();
        if (ResponseUtils.isSuccess(response)) {
            StringBean bean = new Gson().fromJson(response, StringBean.class);
            presenter.view.showResult(bean.getData());
        } else {
            presenter.view.showError(ResponseUtils.getMessage(response));
        }
    }

    @Override
    public void onError(@Nullable String error) {
        if(presenter.view != null){
            presenter.view.showLoading();
            presenter.view.showError(error);
        }
    }
}
