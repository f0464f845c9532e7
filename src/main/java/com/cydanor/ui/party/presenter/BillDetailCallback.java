/*
 * Handles the reply to the profit-index request that BillDetailPresenter.loadBillDetail sends, and
 * closes the loading indicator that method opened. A successful reply is mapped to BillDetailBean,
 * and only its data part reaches showBillDetail. An unsuccessful reply shows the server's message,
 * and a transport failure shows its own text.
 */
package com.cydanor.ui.party.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.BillDetailBean;
import com.cydanor.ui.network.ApiRequests;
import com.cydanor.utils.ResponseUtils;

class BillDetailCallback implements ApiRequests.ResultCallback {
    final BillDetailPresenter presenter;

    BillDetailCallback(BillDetailPresenter billDetailPresenter) {
        presenter = billDetailPresenter;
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
            BillDetailBean bean = new Gson().fromJson(msg, BillDetailBean.class);
            presenter.view.showBillDetail(bean.getData());
        } else {
            presenter.view.showError(ResponseUtils.getMessage(msg));
        }
    }
}
