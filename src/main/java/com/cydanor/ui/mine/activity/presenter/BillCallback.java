/*
 * Handles the bill request sent by BillPresenter: a success-flagged body becomes a BillBean whose
 * data bean goes to the view, and anything else goes to showBillError.
 */
package com.cydanor.ui.mine.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.BillBean;
import com.cydanor.ui.mine.activity.api.MineApi.ApiListener;
import com.cydanor.utils.ResponseUtils;

class BillCallback implements ApiListener {
    final BillPresenter presenter;

    BillCallback(BillPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String jsonString) {
        if (presenter.view != null) {
            // On failure the view gets the raw failure string, which may be null, followed by a
            // ToastUtils.a call with net_err.
            presenter.view.showBillError(jsonString);
            com.blankj.utilcode.util.ToastUtils.a(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String jsonString) {
        if (presenter.view == null) return;
        if (ResponseUtils.isSuccess(jsonString)) {
            BillBean bean = new Gson().fromJson(jsonString, BillBean.class);
            presenter.view.showBillDetail(bean.getDataBean());
        } else {
            presenter.view.showBillError(ResponseUtils.getMessage(jsonString));
        }
    }
}
