/*
 * Built by PartyPresenter.submitParty for each CollectApi.collectMerchant request. It shares that
 * presenter's view with PartyDetailCallback and PartyBannerCallback, so messages from this request
 * and from the detail load arrive at the same view.
 */
package com.cydanor.ui.home.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.HttpResult;
import com.cydanor.ui.home.activity.api.CollectApi;
import com.cydanor.utils.ColorUtil;
import com.cydanor.utils.ResponseUtils;

/**
 * Reports the result of submitParty. On success the server's msg goes to showMessage; every failure
 * goes to onFailure.
 */
class SimpleResultCallback implements CollectApi.CollectCallback<String> {

    final PartyPresenter presenter;

    SimpleResultCallback(PartyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String data) {
        // Network errors call showLoading first, as the success path does, and turn the net_err
        // resource into a string through the application instance.
        if (presenter.view != null) {
            presenter.view.showLoading();
            presenter.view.onFailure(ColorUtil.getString(BaseApplication.getInstance(), R.string.net_err));
        }
    }

    @Override
    public void onSuccess(@Nullable String data) {
        if (presenter.view == null) {
            return;
        }

        presenter.view.showLoading();
        // The whole body is parsed as HttpResult only to read msg. Failures, even with an empty
        // body, pass ResponseUtils.getMessage on without an emptiness check.
        if (ResponseUtils.isSuccess(data)) {
            Gson gson = new Gson();
            HttpResult result = gson.fromJson(data, HttpResult.class);
            presenter.view.showMessage(result.getMsg());
        } else {
            presenter.view.onFailure(ResponseUtils.getMessage(data));
        }
    }
}
