/*
 * Handles the result of a party list request for the nearby tab. On both paths it hides the
 * loading state and ends any refresh or load-more animation. It then either shows the parsed
 * parties or steps the page counter back and shows a toast. A null mRefreshLayout, as after the
 * fragment's views are unbound, makes both callbacks return without touching the fragment.
 */
package com.cydanor.ui.home.fragment;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.entity.PartyListBean;
import com.cydanor.ui.home.fragment.request.PartyApi;
import com.cydanor.utils.ResponseUtils;

/**
 * Party list response handler for HomeNearbyFragment.
 */
class HomeNearbyDataCallback implements PartyApi.PartyApiCallback {
    final HomeNearbyFragment fragment;

    HomeNearbyDataCallback(HomeNearbyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(@Nullable String message) {
        if (fragment.mRefreshLayout == null) {
            return;
        }
        fragment.hideLoading();
        fragment.mRefreshLayout.finishRefresh();
        fragment.mRefreshLayout.finishLoadMore();
        fragment.stepBackPage();
        ToastUtils.showShort(message);
    }

    @Override
    public void onSuccess(@Nullable String t) {
        if (fragment.mRefreshLayout == null) {
            return;
        }
        fragment.hideLoading();
        fragment.mRefreshLayout.finishRefresh();
        fragment.mRefreshLayout.finishLoadMore();
        if (ResponseUtils.isSuccess(t)) {
            // Parsed only after ResponseUtils reports success, so only a success body has to match
            // PartyListBean.
            PartyListBean data = new Gson().fromJson(t, PartyListBean.class);
            fragment.showParties(data.getData());
        } else {
            fragment.stepBackPage();
            ToastUtils.showShort(ResponseUtils.getMessage(t));
        }
    }
}
