/*
 * Handles the reply to WorkerPresenter.deleteWorker. A successful response tells the WorkerView
 * the worker was deleted, without parsing any body. Otherwise the view shows, as an error, the
 * message ResponseUtils extracts from the response or from the error text.
 */
package com.cydanor.ui.party.presenter;

import android.support.annotation.Nullable;

import com.cydanor.ui.network.ShopApi;
import com.cydanor.utils.ResponseUtils;

class DeleteWorkerCallback implements ShopApi.ResultCallback {
    final WorkerPresenter presenter;

    DeleteWorkerCallback(WorkerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String message) {
        presenter.view.showError(ResponseUtils.getMsg(message));
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if (presenter.view == null) {
            return;
        }
        //然后对response解析
        if (ResponseUtils.isSuccess(response)) {
            presenter.view.showWorkerDeleted();

        } else {
            presenter.view.showError(ResponseUtils.getMsg(response));
        }
    }
}
