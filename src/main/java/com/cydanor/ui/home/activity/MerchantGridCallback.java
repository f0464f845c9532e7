/*
 * Handles the reply to a PartyApi request made for the merchant grid. It hides the loading view,
 * then either parses the JSON into a MerchantListBean and passes its data to showMerchants, or
 * shows the error message from the JSON as a toast.
 */
package com.cydanor.ui.home.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.entity.MerchantListBean;
import com.cydanor.ui.home.fragment.request.PartyApi;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.ToastUtil;

class MerchantGridCallback implements PartyApi.PartyApiCallback {
    final MerchantGridActivity activity;

    MerchantGridCallback(MerchantGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@Nullable String jsonData) {
        // Loading is hidden before the toast, so a failed request does not leave the loading view
        // on screen.
        activity.hideLoading();
        ToastUtil.showToastAlways(activity, ResponseUtils.getErrorMessage(jsonData));
    }

    @Override
    public void onSuccess(@Nullable String jsonData) {
        activity.hideLoading();
        // A reply can reach onSuccess and still carry a failure status. ResponseUtils.isSuccess
        // decides whether it is parsed or reported as an error.
        if (ResponseUtils.isSuccess(jsonData)) {
            MerchantListBean merchantListBean = new Gson().fromJson(jsonData, MerchantListBean.class);
            activity.showMerchants(merchantListBean.getData());
        } else {
            //其他错误信息
            ToastUtils.showShort(ResponseUtils.getErrorMessage(jsonData));
        }
    }
}
