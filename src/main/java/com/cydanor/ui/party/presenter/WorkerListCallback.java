/*
 * Handles the reply to WorkerPresenter.loadWorkers. A successful response is parsed into
 * WorkerListBean and its data list shown through showWorkers. Otherwise the view shows the message
 * ResponseUtils extracts from the response or from the error text.
 */
package com.cydanor.ui.party.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.WorkerListBean;
import com.cydanor.ui.network.ShopApi;
import com.cydanor.utils.ResponseUtils;

class WorkerListCallback implements ShopApi.ResultCallback {
    final WorkerPresenter presenter;

    WorkerListCallback(WorkerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String message) {
        // The error text goes through ResponseUtils.getMsg like a response body, as in the other
        // worker callbacks.
        presenter.view.showError(ResponseUtils.getMsg(message));
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if (presenter.view == null) {
            return;
        }
        //然后对response解析
        if (ResponseUtils.isSuccess(response)) {
            WorkerListBean dataBean = new Gson().fromJson(response, WorkerListBean.class);
            presenter.view.showWorkers(dataBean.getData());

        } else {
            presenter.view.showError(ResponseUtils.getMsg(response));
        }

    }
}
