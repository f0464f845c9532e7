/*
 * Handles the getMerchantInfo reply requested by MerchantEditPresenter.loadMerchantInfo, and hides
 * the loading indicator whenever a view exists. A successful reply maps to MerchantInfoBean and
 * its data part goes to showMerchantInfo. A failed reply shows the server's message.
 */
package com.cydanor.ui.party.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.MerchantInfoBean;
import com.cydanor.ui.network.ApiRequests;
import com.cydanor.utils.ColorUtil;
import com.cydanor.utils.ResponseUtils;

class MerchantInfoCallback implements ApiRequests.ResultCallback {
    final MerchantEditPresenter presenter;

    MerchantInfoCallback(MerchantEditPresenter merchantEditPresenter) {
        presenter = merchantEditPresenter;
    }

    @Override
    public void onError(@Nullable String err) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            // The error text passed in is not shown. The user sees the net_err string resource
            // instead, resolved through the application instance.
            presenter.view.showError(ColorUtil.getString(BaseApplication.getInstance(), R.string.net_err));
        }
    }

    @Override
    public void onSuccess(@Nullable String msg) {
        if (presenter.view == null) return;
        presenter.view.hideLoading();
        if (ResponseUtils.isSuccess(msg)) {
            MerchantInfoBean bean = new Gson().fromJson(msg, MerchantInfoBean.class);
            presenter.view.showMerchantInfo(bean.getData());
        } else {
            presenter.view.showError(ResponseUtils.getMessage(msg));
        }

    }
}
