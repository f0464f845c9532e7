/*
 * Receives the outcome of the ShopApi.submitService request started by WorkerPresenter.addWorker
 * and forwards it to the presenter's WorkerView. A successful response is parsed with Gson into
 * AddWorkerBean and its data is shown. Any other outcome becomes an error message.
 */
package com.cydanor.ui.party.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.AddWorkerBean;
import com.cydanor.ui.network.ShopApi;
import com.cydanor.utils.ResponseUtils;

class AddWorkerCallback implements ShopApi.ResultCallback {
    final WorkerPresenter presenter;

    AddWorkerCallback(WorkerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String message) {
        presenter.view.showError(ResponseUtils.getMsg(message));
    }

    @Override
    public void onSuccess(@Nullable String response) {
        // Returns without parsing when the presenter holds no view.
        if (presenter.view == null) {
            return;
        }
        //然后对response解析
        if (ResponseUtils.isSuccess(response)) {
            AddWorkerBean infoBean = new Gson().fromJson(response, AddWorkerBean.class);
            presenter.view.showAddedWorker(infoBean.getData());

        } else {
            presenter.view.showError(ResponseUtils.getMsg(response));
        }
    }
}
