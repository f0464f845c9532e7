/*
 * Handles HomeIndexPresenter.loadMerchants' PartyApi.loadMerchants reply. With a view present, a
 * network error hands net_err to ToastUtils.a. An accepted body is parsed into a MerchantListBean
 * for showMerchants, and a rejected one sends its message to showIndexError.
 */
package com.cydanor.ui.home.fragment.presenter;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.MerchantListBean;
import com.cydanor.ui.home.fragment.request.PartyApi.PartyApiCallback;
import com.cydanor.utils.ResponseUtils;

class MerchantListCallback implements PartyApiCallback{
    final HomeIndexPresenter presenter;

    MerchantListCallback(HomeIndexPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String errorMsg) {
        // This callback leaves the presenter's loading flag alone, so merchant loads never block
        // loadHomeIndex.
        if (presenter.view == null) {
            return;
        }
        ToastUtils.a(R.string.net_err);
    }

    @Override
    public void onSuccess(@Nullable String responseInfo) {
        if (presenter.view == null) {
            return;
        }
        if (ResponseUtils.isSuccess(responseInfo)) {
            Gson gson = new Gson();
            MerchantListBean bean = gson.fromJson(responseInfo, MerchantListBean.class);
            presenter.view.showMerchants(bean.getData());
        } else {
            String msg = ResponseUtils.getMessage(responseInfo);
            presenter.view.showIndexError(msg);
        }
    }
}
