/*
 * Handles a PartyApi reply for the merchant notice detail screen. It first turns off the
 * activity's loading state, then checks the reply status with ResponseUtils. On success it parses
 * a PartyNoticeBean and shows its data; otherwise it toasts the error message.
 */
package com.cydanor.ui.home.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.entity.PartyNoticeBean;
import com.cydanor.ui.home.fragment.request.PartyApi;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.ToastUtil;

class MerchantNoticeDetailRequestCallback implements PartyApi.PartyApiCallback {
    final MerchantNoticeDetailActivity activity;

    MerchantNoticeDetailRequestCallback(MerchantNoticeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@Nullable String jsonData) {
        // Loading is switched off before the toast on both paths, so it clears even when the
        // request fails.
        activity.setLoadingVisible(false);
        ToastUtil.showToastAlways(activity, ResponseUtils.getErrorMessage(jsonData));
    }

    @Override
    public void onSuccess(@Nullable String jsonData) {
        activity.setLoadingVisible(false);
        // A reply that reaches onSuccess can still hold a failure status. That case goes to the
        // short toast instead of the parser.
        if (ResponseUtils.isSuccess(jsonData)) {
            PartyNoticeBean partyNoticeBean = new Gson().fromJson(jsonData, PartyNoticeBean.class);
            activity.showNoticeData(partyNoticeBean.getData());
        } else {
            //其他错误信息
            ToastUtils.showShort(ResponseUtils.getErrorMessage(jsonData));
        }
    }
}
