/*
 * Receives the merchant detail reply and either binds its data to MerchantDetailActivity or shows
 * an error. Transport errors and failed replies both end in showError.
 */
package com.cydanor.ui.merchant.activity;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.MerchantDetailBean;
import com.cydanor.ui.network.ShopApi;
import com.cydanor.utils.ResponseUtils;

class MerchantDetailCallback implements ShopApi.ResultCallback {
    final MerchantDetailActivity activity;

    MerchantDetailCallback(MerchantDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@Nullable String message) {
        activity.showError(message);
    }

    @Override
    public void onSuccess(@Nullable String response) {
        // Only a successful reply is parsed with Gson; a failed one shows the message that
        // ResponseUtils takes from the raw body.
        if (ResponseUtils.isSuccess(response)) {
            activity.bindDetail(new Gson().fromJson(response, MerchantDetailBean.class).getData());
            return;
        }

        activity.showError(ResponseUtils.getMessage(response));
    }
}
