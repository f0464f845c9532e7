/*
 * Handles HomePresenter.loadActivities' ShopApi.loadShopTypes reply for the HomeCallback view.
 * Errors reach showError as given. An accepted body is parsed into a PartyActivityBean for
 * showPartyActivities, and a rejected one sends the ResponseUtils.getMessage text to showError.
 */
package com.cydanor.ui.home.fragment.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.PartyActivityBean;
import com.cydanor.ui.home.fragment.request.ShopApi.ShopResultCallback;
import com.cydanor.utils.ResponseUtils;

class PartyActivityCallback implements ShopResultCallback {
    final HomePresenter presenter;

    PartyActivityCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String errorMsg) {
        if (presenter.view != null) {
            presenter.view.showError(errorMsg);
        }
    }

    @Override
    public void onSuccess(@Nullable String responseInfo) {
        // A null view ends handling before the body is looked at, so no Gson parse runs for a view
        // that is gone.
        if (presenter.view == null) {
            return;
        }
        if (ResponseUtils.isSuccess(responseInfo)) {
            Gson gson = new Gson();
            PartyActivityBean bean = gson.fromJson(responseInfo, PartyActivityBean.class);
            presenter.view.showPartyActivities(bean.getData());
        } else {
            presenter.view.showError(ResponseUtils.getMessage(responseInfo));
        }
    }
}
