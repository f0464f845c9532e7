/*
 * Built fresh by HomeHotPresenter.loadHomeHot for each request, it reaches the view through that
 * presenter's field when the reply arrives.
 */
package com.cydanor.ui.home.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.HomeHotBean;
import com.cydanor.ui.home.activity.api.SearchHotApi;
import com.cydanor.utils.ResponseUtils;

/**
 * Parses the SearchHotApi response as HomeHotBean and reports its data to HomeHotPresenter's view.
 * onError does nothing, so network failures are silent.
 */
class HomeHotCallback implements SearchHotApi.SearchHotCallback<String> {

    final HomeHotPresenter presenter;

    HomeHotCallback(HomeHotPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@Nullable String data) {
        if (presenter.view == null) {
            return;
        }

        // On success the list goes out with an empty message and success true. On failure the
        // server message goes out with success false and a null list, unless ResponseUtils.isEmpty
        // finds the body empty, in which case no view method is called.
        if (ResponseUtils.isSuccess(data)) {
            Gson gson = new Gson();
            HomeHotBean bean = gson.fromJson(data, HomeHotBean.class);
            presenter.view.onHotListResult("", true, bean.getData());
        } else {
            if (!ResponseUtils.isEmpty(data)) {
                presenter.view.onHotListResult(ResponseUtils.getMessage(data), false, null);
            }
        }
    }

    @Override
    public void onError(@Nullable String data) {
    }
}
