/*
 * Handles a PartyApi reply for the merchant notice detail screen. It parses the reply into a
 * PartyNoticeBean and passes its data to showNoticeData, or shows the error message from the JSON
 * in a toast.
 */
package com.cydanor.ui.home.activity;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.PartyNoticeBean;
import com.cydanor.ui.home.fragment.request.PartyApi;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.ToastUtil;

class MerchantNoticeDetailCallback implements PartyApi.PartyApiCallback {
    final MerchantNoticeDetailActivity activity;

    MerchantNoticeDetailCallback(MerchantNoticeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@Nullable String jsonData) {
        // Neither method in this callback changes a loading state; only a toast is shown.
        ToastUtil.showToastAlways(activity, ResponseUtils.getErrorMessage(jsonData));
    }

    @Override
    public void onSuccess(@Nullable String jsonData) {
        // The reply is parsed without a status check; a missing bean or data is shown as an error.
        PartyNoticeBean partyNoticeBean = new Gson().fromJson(jsonData, PartyNoticeBean.class);
        // Gson's fromJson returns null for a null or empty string. This check turns that case into
        // an error toast instead of a NullPointerException.
        if (partyNoticeBean == null || partyNoticeBean.getData() == null) {
            ToastUtil.showToastAlways(activity, ResponseUtils.getErrorMessage(jsonData));
            return;
        }
        activity.showNoticeData(partyNoticeBean.getData());
    }
}
