package com.cydanor.ui.home.fragment;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.GoodsInfoBean;
import com.cydanor.ui.network.ShopApi;
import com.cydanor.utils.ResponseUtils;

/**
 * Goods list response handler for GoodsListFragment.
 */
class GoodsListStringCallback implements ShopApi.ResultCallback {
    final GoodsListFragment fragment;

    GoodsListStringCallback(GoodsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(@Nullable @org.jetbrains.annotations.Nullable String message) {
        // The error message is passed on as received, including null.
        fragment.showError(message);
    }

    @Override
    public void onSuccess(@Nullable @org.jetbrains.annotations.Nullable String t) {
        // JSON is parsed only when ResponseUtils.isSuccess accepts the response. Otherwise the
        // extracted message is shown.
        boolean isDataRight = ResponseUtils.isSuccess(t);
        if (isDataRight) {
            GoodsInfoBean data = new Gson().fromJson(t, GoodsInfoBean.class);
            fragment.showGoods(data.getData());
        } else {
            fragment.showError(ResponseUtils.getMessage(t));
        }
    }
}
