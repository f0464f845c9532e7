/*
 * Receives CitySelectApi replies for CityPresenter.loadCities. A successful reply is parsed into
 * CityData and passed whole to showCity, and a transport error shows net_err.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.CityData;
import com.cydanor.ui.mine.api.CitySelectApi;
import com.cydanor.utils.ResponseUtils;

class CityCallback implements CitySelectApi.Callback2<String> {

    final CityPresenter presenter;

    CityCallback(CityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String msg) {
        presenter.view.showError(R.string.net_err);
    }

    @Override
    public void onSuccess(@Nullable String result) {
        if (ResponseUtils.isSuccess(result)) {
            CityData data = new Gson().fromJson(result,CityData.class);
            // An unsuccessful reply leads to no view call.
            presenter.view.showCity(data);
        }
    }

}
