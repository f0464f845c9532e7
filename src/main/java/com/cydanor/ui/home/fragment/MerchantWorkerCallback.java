/*
 * Turns a worker-list reply into calls on MerchantWorkerFragment. A successful reply is parsed
 * whole into a WorkerListBean and its data list goes to showWorkers. A transport error or an
 * unsuccessful reply goes to showError with its message.
 */
package com.cydanor.ui.home.fragment;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.WorkerListBean;
import com.cydanor.ui.entertainment.activity.api.UserApi;
import com.cydanor.utils.ResponseUtils;

class MerchantWorkerCallback implements UserApi.UserCallback {

    final MerchantWorkerFragment fragment;

    MerchantWorkerCallback(MerchantWorkerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(@Nullable String error) {
        fragment.showError(error);
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if (ResponseUtils.isSuccess(response)) {
            WorkerListBean staffsBean = new Gson().fromJson(response, WorkerListBean.class);
            fragment.showWorkers(staffsBean.getData());
        } else {
            fragment.showError(ResponseUtils.getMessage(response));
        }
    }
}
