/*
 * Shows merchant notices on the presenter's view. A code-200 reply is parsed by Gson as
 * MerchantNoticeBean and its data goes to showNotices. Other replies show their msg, and transport
 * errors show their text.
 */
package com.cydanor.ui.party.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.MerchantNoticeBean;
import com.cydanor.ui.network.ShopApi;
import com.cydanor.utils.ResponseUtils;

class UserInfoCallback implements ShopApi.ResultCallback {
    final MerchantPresenter presenter;

    UserInfoCallback(MerchantPresenter merchantPresenter) {
        presenter = merchantPresenter;
    }

    @Override
    public void onError(@Nullable String msg) {
        if (presenter.view != null) {
            presenter.view.showError(msg);
        }
    }

    @Override
    public void onSuccess(@Nullable String msg) {
        // Checked before parsing, so a detached view skips the Gson work.
        if (presenter.view == null) return;
        if (ResponseUtils.isSuccess(msg)) {
            MerchantNoticeBean bean = new Gson().fromJson(msg, MerchantNoticeBean.class);
            presenter.view.showNotices(bean.getData());
        } else {
            presenter.view.showError(ResponseUtils.getMessage(msg));
        }
    }
}
