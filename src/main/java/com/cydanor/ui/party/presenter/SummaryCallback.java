/*
 * Handles the getMerchantsIndex reply for MerchantIndexPresenter.loadSummary. Loading is hidden
 * before either outcome, which closes the indicator that method showed. A successful reply maps to
 * MerchantIndexBean and its data part goes to showMerchantIndex. A failed reply shows the server's
 * message, and a transport error shows its own text.
 */
package com.cydanor.ui.party.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.MerchantIndexBean;
import com.cydanor.ui.network.ApiRequests;
import com.cydanor.utils.ResponseUtils;

class SummaryCallback implements ApiRequests.ResultCallback {
    final MerchantIndexPresenter presenter;

    SummaryCallback(MerchantIndexPresenter merchantIndexPresenter) {
        presenter = merchantIndexPresenter;
    }

    @Override
    public void onError(@Nullable String msg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showError(msg);
        }
    }

    @Override
    public void onSuccess(@Nullable String msg) {
        if (presenter.view == null) return;
        presenter.view.hideLoading();
        if (ResponseUtils.isSuccess(msg)) {
            MerchantIndexBean bean = new Gson().fromJson(msg, MerchantIndexBean.class);
            presenter.view.showMerchantIndex(bean.getData());
        } else {
            presenter.view.showError(ResponseUtils.getMessage(msg));
        }
    }
}
