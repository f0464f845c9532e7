/*
 * Handles PartyApi results for MyRebateActivity's notice list. Both outcomes dismiss the loading
 * indicator first. Then accepted responses go to showRebates, and anything else is shown as a
 * short toast.
 */
package com.cydanor.ui.home.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.entity.ListNoticeBean;
import com.cydanor.ui.home.fragment.request.PartyApi;
import com.cydanor.utils.ResponseUtils;

/**
 * rebate notice callback;
 */
class RebateNoticeCallback implements PartyApi.PartyApiCallback {
    final MyRebateActivity activity;

    RebateNoticeCallback(MyRebateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable String response) {
        // The indicator is dismissed before the response is checked, so it closes whether or not
        // the response is accepted.
        activity.dismissLoading();
        // The whole response string is parsed as ListNoticeBean only after ResponseUtils accepts
        // it. Otherwise its message goes to ToastUtils.showShort.
        if (ResponseUtils.isSuccess(response)) {
            Gson gson = new Gson();
            ListNoticeBean listNoticeBean = gson.fromJson(response, ListNoticeBean.class);
            activity.showRebates(listNoticeBean.getData());
        } else {
            ToastUtils.showShort(ResponseUtils.getMessage(response));
        }
    }

    @Override
    public void onError(@Nullable String error) {
        // Error text from PartyApi is toasted as is, after the indicator is dismissed.
        activity.dismissLoading();
        ToastUtils.showShort(error);
    }
}
