/*
 * Passes CityListPresenter.loadCityIds' CityApi.updateCity result to the CityCallback view through
 * onCitySelected.
 */
package com.cydanor.ui.home.fragment.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.CityIdBean;
import com.cydanor.ui.mine.api.CityApi;
import com.cydanor.utils.ResponseUtils;

class CityIdSimpleCallback implements CityApi.ResultCallback<String> {
    final CityListPresenter presenter;

    CityIdSimpleCallback(CityListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String errorMsg) {

    }

    @Override
    public void onSuccess(@Nullable String response) {
        if (presenter.view == null) {
            return;
        }
        // With a view present, each reply yields exactly one onCitySelected call: an empty
        // message, true and the CityIdBean data on success; otherwise the ResponseUtils message,
        // false and null. There is no empty-body check here.
        if (ResponseUtils.isSuccess(response)) {
            Gson gson = new Gson();
            CityIdBean bean = gson.fromJson(response, CityIdBean.class);
            presenter.view.onCitySelected("", true, bean.getData());
        } else {
            presenter.view.onCitySelected(ResponseUtils.getMessage(response), false, null);
        }
    }
}
