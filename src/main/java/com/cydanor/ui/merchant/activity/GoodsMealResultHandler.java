/*
 * Handles the meal request for GoodsDetailActivity, and every outcome first hides the loading
 * state. A successful response is parsed with Gson into GoodsMealBean and passed to showMealInfo.
 * An unsuccessful response or an error shows a toast with the message taken out by
 * ResponseUtils.getMessage.
 */
package com.cydanor.ui.merchant.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.entity.GoodsMealBean;
import com.cydanor.ui.network.ShopApi;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.ToastUtil;

class GoodsMealResultHandler implements ShopApi.ResultCallback {
    final GoodsDetailActivity activity;
    GoodsMealResultHandler(GoodsDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onError(@Nullable String error) {
       activity.setLoadingVisible(false);
        ToastUtil.showToastAlways(activity, ResponseUtils.getMessage(error));

    }

    @Override
    public void onSuccess(@Nullable String content) {
        activity.setLoadingVisible(false);
        if (ResponseUtils.isSuccess(content)){
            GoodsMealBean bean = new Gson().fromJson(content, GoodsMealBean.class);
            activity.showMealInfo(bean);
        }else {
            ToastUtils.showShort(ResponseUtils.getMessage(content));
        }

    }
}
