package com.cydanor.ui.home.fragment;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.entity.PartyListBean;
import com.cydanor.ui.home.fragment.request.PartyApi;
import com.cydanor.utils.ResponseUtils;

/**
 * Party list response handler for CarePartyFragment.
 */
class PartyListStringCallback implements PartyApi.PartyApiCallback {
    final CarePartyFragment fragment;
    PartyListStringCallback(CarePartyFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onError(@Nullable @org.jetbrains.annotations.Nullable String message) {
        // A null mRefreshLayout means the views are gone. The method returns before hideLoading,
        // so nothing is touched.
        if (fragment.mRefreshLayout == null) {
            return;
        }
        fragment.hideLoading();
        // f() and b() run on both error and success, before the result is handled.
        fragment.mRefreshLayout.finishRefresh();
        fragment.mRefreshLayout.finishLoadMore();
        fragment.stepBackPage();
        ToastUtils.showShort(message);
    }

    @Override
    public void onSuccess(@Nullable @org.jetbrains.annotations.Nullable String t) {
        if (fragment.mRefreshLayout == null) {
            return;
        }
        fragment.hideLoading();
        fragment.mRefreshLayout.finishRefresh();
        fragment.mRefreshLayout.finishLoadMore();
        // Parsing happens only when ResponseUtils.isSuccess accepts the response. Otherwise its
        // message goes to ToastUtils.showShort.
        boolean isDataRight = ResponseUtils.isSuccess(t);
        if (isDataRight) {
            PartyListBean data = new Gson().fromJson(t, PartyListBean.class);
            fragment.showParties(data.getData());
        } else {
            fragment.stepBackPage();
            ToastUtils.showShort(ResponseUtils.getMessage(t));
        }
    }
}
