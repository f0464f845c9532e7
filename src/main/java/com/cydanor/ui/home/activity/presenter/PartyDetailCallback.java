/*
 * Handles the reply to PartyPresenter.loadPartyDetail. A success body is logged, parsed as
 * PartyDetailBean and, when its data is present, passed whole to onDetailResult. Network errors,
 * failures and a success with null data all end in onFailure with text, and showLoading is called
 * first in each case.
 */
package com.cydanor.ui.home.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.PartyDetailBean;
import com.cydanor.ui.home.activity.api.CollectApi;
import com.cydanor.utils.ColorUtil;
import com.cydanor.utils.ResponseUtils;

class PartyDetailCallback implements CollectApi.CollectCallback<String> {

    final PartyPresenter presenter;

    PartyDetailCallback(PartyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String data) {
        if (presenter.view != null) {
            presenter.view.showLoading();
            // The error text comes from the net_err resource through the application instance,
            // because onFailure takes a string rather than a resource id.
            presenter.view.onFailure(ColorUtil.getString(BaseApplication.getInstance(), R.string.net_err));
        }
    }

    @Override
    public void onSuccess(@Nullable String data) {
        if (presenter.view == null) {
            return;
        }

        presenter.view.showLoading();
        if (ResponseUtils.isSuccess(data)) {
            Logger.d(data, new Object[0]);
            Gson gson = new Gson();
            PartyDetailBean bean = gson.fromJson(data, PartyDetailBean.class);
            // A success flag is not enough: a null data section is reported as a failure with the
            // server message.
            if (bean.getData() != null) {
                presenter.view.onDetailResult(bean);
            } else {
                presenter.view.onFailure(ResponseUtils.getMessage(data));
            }
        } else {
            presenter.view.onFailure(ResponseUtils.getMessage(data));
        }
    }
}
