/*
 * Receives the raw JSON from RegionApi.loadRegions, which CityPresenter.loadCities starts. A
 * success body is parsed with Gson as CityBean, and its data goes to the presenter's view through
 * onCityListResult with an empty message.
 */
package com.cydanor.ui.home.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.CityBean;
import com.cydanor.ui.home.activity.api.RegionApi;
import com.cydanor.utils.ResponseUtils;

class CityCallback implements RegionApi.RegionCallback<String> {

    final CityPresenter presenter;

    CityCallback(CityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@Nullable String data) {
        if (presenter.view == null) {
            return;
        }
        if (ResponseUtils.isSuccess(data)) {
            Gson gson = new Gson();
            CityBean bean = gson.fromJson(data, CityBean.class);
            presenter.view.onCityListResult("", true, bean.getData());
        } else {
            // If a failed body is empty, nothing is reported; otherwise the server message goes
            // out with success false and a null list. onError is empty, so network errors never
            // reach the view.
            if (!ResponseUtils.isEmpty(data)) {
                presenter.view.onCityListResult(ResponseUtils.getMessage(data), false, null);
            }
        }
    }

    @Override
    public void onError(@Nullable String data) {
    }
}
