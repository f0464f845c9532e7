/*
 * Delivers the result of HomePresenter.loadPartyList. A success body is parsed with Gson as
 * PartyListBean, and its data goes to onPartyListResult with success true. Whenever a view is
 * present, each reply calls showLoading first.
 */
package com.cydanor.ui.home.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.PartyListBean;
import com.cydanor.ui.home.activity.api.ShopApi;
import com.cydanor.utils.ResponseUtils;

class PartyListCallback implements ShopApi.ShopCallback<String> {
    final HomePresenter presenter;

    PartyListCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String data) {
        // Network errors show the net_err resource through onPageChanged rather than
        // onPartyListResult.
        if (presenter.view != null) {
            presenter.view.showLoading();
            presenter.view.onPageChanged(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String data) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.showLoading();
        if (ResponseUtils.isSuccess(data)) {
            Gson gson = new Gson();
            PartyListBean bean = gson.fromJson(data, PartyListBean.class);
            presenter.view.onPartyListResult("", true, bean.getData());
        } else {
            // An empty failure body produces no list callback, so the view sees only showLoading.
            if (!ResponseUtils.isEmpty(data)) {
                presenter.view.onPartyListResult(ResponseUtils.getMessage(data), false, null);
            }
        }
    }
}
