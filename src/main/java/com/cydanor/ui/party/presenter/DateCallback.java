/*
 * Handles the date-filtered merchant index reply requested by MerchantIndexPresenter.loadByDate,
 * and hides the loading indicator that method showed before either outcome is displayed. The
 * success path matches SummaryCallback's: the reply maps to MerchantIndexBean and its data part
 * goes to showMerchantIndex, so both requests fill the view the same way.
 */
package com.cydanor.ui.party.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.MerchantIndexBean;
import com.cydanor.ui.network.ApiRequests;
import com.cydanor.utils.ResponseUtils;

class DateCallback implements ApiRequests.ResultCallback {
    final MerchantIndexPresenter presenter;

    DateCallback(MerchantIndexPresenter merchantIndexPresenter) {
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
