/*
 * Handles PartyApi results for a NearbyPartyActivity. Both outcomes dismiss its loading indicator
 * first; then a successful response's data list goes to showParties, while any failure message is
 * shown as a short toast.
 */
package com.cydanor.ui.home.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.entity.PartyListBean;
import com.cydanor.ui.home.fragment.request.PartyApi;
import com.cydanor.utils.ResponseUtils;

class NearbyPartyCallback implements PartyApi.PartyApiCallback {
    final NearbyPartyActivity activity;

    NearbyPartyCallback(NearbyPartyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable String response) {
        // The indicator is dismissed before the response is checked, so it closes on the success
        // path and the error path alike.
        activity.dismissLoading();
        // Only a response ResponseUtils accepts is parsed into PartyListBean and shown. Otherwise
        // its message is passed to ToastUtils.showShort.
        if (ResponseUtils.isSuccess(response)) {
            Gson gson = new Gson();
            PartyListBean listNoticeBean = gson.fromJson(response, PartyListBean.class);
            activity.showParties(listNoticeBean.getData());
        } else {
            ToastUtils.showShort(ResponseUtils.getMessage(response));
        }
    }

    @Override
    public void onError(@Nullable String error) {
        // Error text from PartyApi is toasted as is.
        activity.dismissLoading();
        ToastUtils.showShort(error);
    }
}
