/*
 * Receives the reply to a machine-list request for ApplyMachinePresenter. A successful body is
 * parsed with Gson into ApplyMachineBean, and its data goes to showMachines. A failure status or a
 * transport error becomes a showError message. Nothing reaches the view when the presenter was
 * built with a null view.
 */
package com.cydanor.ui.party.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.ApplyMachineBean;
import com.cydanor.ui.network.ApiRequests;
import com.cydanor.utils.ResponseUtils;

class ApplyMachineCallback implements ApiRequests.ResultCallback {
    final ApplyMachinePresenter presenter;

    ApplyMachineCallback(ApplyMachinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if(presenter.view == null){
            return;
        }
        // isSuccess sees only the response body, and only the success branch hands that body to
        // Gson.
        if (ResponseUtils.isSuccess(response)) {
            ApplyMachineBean bean = new Gson().fromJson(response, ApplyMachineBean.class);
            presenter.view.showMachines(bean.getData());
        } else {
            presenter.view.showError(ResponseUtils.getMessage(response));
        }
    }

    @Override
    public void onError(@Nullable String error) {
        if(presenter.view != null){
            presenter.view.showError(error);
        }
    }
}
