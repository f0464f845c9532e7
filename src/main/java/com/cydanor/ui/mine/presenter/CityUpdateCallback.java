/*
 * Turns the reply to CityUpdatePresenter's city update into at most one showCityId call. Success
 * passes the parsed id with true, and an unhandled error passes the server message with false and
 * null.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.CityIdBean;
import com.cydanor.ui.mine.api.CityApi;
import com.cydanor.utils.ResponseUtils;

class CityUpdateCallback implements CityApi.ResultCallback<String> {
    final CityUpdatePresenter presenter;

    CityUpdateCallback(CityUpdatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@Nullable String data) {
        // The reply is dropped when the presenter has no view.
        if (presenter.view == null) return;
        if (ResponseUtils.isSuccess(data)) {
            CityIdBean cityIdBean = new Gson().fromJson(data, CityIdBean.class);
            presenter.view.showCityId("", true, cityIdBean.getData());
        } else if (ResponseUtils.isHandled(data)) {
            return;
        } else {
            presenter.view.showCityId(ResponseUtils.getMessage(data), false, null);
        }
    }

    @Override
    public void onError(@Nullable String errorMessage) {

    }
}
