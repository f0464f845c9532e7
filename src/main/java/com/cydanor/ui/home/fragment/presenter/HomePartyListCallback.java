/*
 * Both callbacks check presenter.view first, so a result that arrives after the view is gone is
 * dropped. On success, Gson parses the data part of the raw JSON into a PageBean.
 */
package com.cydanor.ui.home.fragment.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.HomePartyListBean;
import com.cydanor.ui.home.childFragment.model.PartyListApi;
import com.cydanor.utils.ResponseUtils;

/**
 * Hands the home tab's party page to the view; a refused or failed request goes to onError.
 */
class HomePartyListCallback implements PartyListApi.ListCallback {

    final HomeIndexPresenter presenter;

    HomePartyListCallback(HomeIndexPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String error) {
        if (presenter.view != null) {
            presenter.view.onError(error);
        }
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if (presenter.view == null) {
            return;
        }
        if (ResponseUtils.isSuccess(response)) {
            HomePartyListBean.PageBean pageBean = new Gson().fromJson(ResponseUtils.getData(response), HomePartyListBean.PageBean.class);
            // The first argument is true only on page 1: current_page 1 gives true and page 2
            // gives false.
            presenter.view.onPartyListSuccess(pageBean.getCurrent_page() == 1, pageBean.getData());
        } else {
            presenter.view.onError(ResponseUtils.getMessage(response));
        }
    }
}
