/*
 * Handles HomePresenter.loadCityIds' CityApi.updateCity reply for the HomeCallback view. Errors go
 * to showError. A successful body is parsed into a CityIdBean, and its data reaches onCitySelected
 * with an empty message and true.
 */
package com.cydanor.ui.home.fragment.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.CityIdBean;
import com.cydanor.ui.mine.api.CityApi;
import com.cydanor.utils.ResponseUtils;

class CityIdPageCallback implements CityApi.ResultCallback<String> {
    final HomePresenter presenter;

    CityIdPageCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String errorMsg) {
        if (presenter.view != null) {
            presenter.view.showError(errorMsg);
        }
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if (presenter.view == null) {
            return;
        }
        if (ResponseUtils.isSuccess(response)) {
            Gson gson = new Gson();
            CityIdBean bean = gson.fromJson(response, CityIdBean.class);
            presenter.view.onCitySelected("", true, bean.getData());
        } else if (!ResponseUtils.isEmpty(response)){
            presenter.view.showError(ResponseUtils.getMessage(response));
        }
    }
}
