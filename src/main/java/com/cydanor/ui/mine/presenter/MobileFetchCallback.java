/*
 * Handles the BankApi.getBankList reply started by ProfilePresenter.fetchMobile. A success is
 * parsed with Gson into GetMobileBean and its data goes to showMobile, while any other reply shows
 * the server message through showLabel with false.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.GetMobileBean;
import com.cydanor.ui.mine.api.BankApi;
import com.cydanor.utils.ResponseUtils;

class MobileFetchCallback implements BankApi.ResultCallback<String> {

    final ProfilePresenter presenter;

    MobileFetchCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String data) {
        if (presenter.view != null) {
            // Network errors show a fixed literal message rather than a string resource or the
            // error data.
            presenter.view.showMobileError("请检查网络是否连接");
        }
    }

    @Override
    public void onSuccess(@Nullable String data) {
        if (presenter.view == null) {
            return;
        }
        if (ResponseUtils.isSuccess(data)) {
            Gson gson = new Gson();
            GetMobileBean bean = gson.fromJson(data, GetMobileBean.class);
            presenter.view.showMobile(bean.getData());
        } else {
            presenter.view.showLabel(ResponseUtils.getMessage(data), false);
        }
    }
}
