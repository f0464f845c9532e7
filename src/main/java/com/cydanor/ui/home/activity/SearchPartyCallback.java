/*
 * Handles the reply to a party list request from SearchPartyActivity. It hides the loading view,
 * then on a success status parses the JSON into a PartyListBean and passes its data to
 * showParties; otherwise it shows the error message in a short toast.
 */
package com.cydanor.ui.home.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.entity.PartyListBean;
import com.cydanor.ui.home.fragment.request.PartyApi;
import com.cydanor.utils.ResponseUtils;

class SearchPartyCallback implements PartyApi.PartyApiCallback {
    final SearchPartyActivity activity;

    SearchPartyCallback(SearchPartyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@Nullable @org.jetbrains.annotations.Nullable String jsonData) {
        activity.hideLoading();
        ToastUtils.showShort(ResponseUtils.getErrorMessage(jsonData));
    }

    @Override
    public void onSuccess(@Nullable @org.jetbrains.annotations.Nullable String jsonData) {
        activity.hideLoading();
        if (ResponseUtils.isSuccess(jsonData)) {
            PartyListBean partyListBean = new Gson().fromJson(jsonData, PartyListBean.class);
            activity.showParties(partyListBean.getData());
        } else {
            //其他错误信息
            ToastUtils.showShort(ResponseUtils.getErrorMessage(jsonData));
        }
    }
}
