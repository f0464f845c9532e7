/*
 * Handles HomePresenter.loadCities' SimpleFetcher reply for the HomeCallback view. An error and a
 * body that ResponseUtils rejects both end in showError; for the body, the message comes from
 * ResponseUtils.getMessage.
 */
package com.cydanor.ui.home.fragment.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.ui.home.fragment.request.SimpleFetcher;
import com.cydanor.utils.ResponseUtils;
import com.zaaach.citypicker.model.c_2;

import java.util.ArrayList;

class CityListRetryCallback implements SimpleFetcher.SimpleResultCallback {
    final HomePresenter presenter;

    CityListRetryCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String errorMsg) {
        if (presenter.view != null) {
            presenter.view.showError(errorMsg);
        }
    }

    @Override
    public void onSuccess(@Nullable String responseInfo) {
        if (presenter.view == null) {
            return;
        }
        // An accepted body is parsed as c_2, and the inner lists from every element of bean.a()
        // are joined in order before showCities, so lists of 4 and 1 entries become one of 5.
        if (ResponseUtils.isSuccess(responseInfo)) {
            Gson gson = new Gson();
            c_2 bean = gson.fromJson(responseInfo, c_2.class);
            ArrayList<c_2.a_2.a_3> hotCities = new ArrayList<>();
            for (int i = 0; i < bean.a().size(); i++) {
                hotCities.addAll(bean.a().get(i).a());
            }
            presenter.view.showCities(hotCities);
        } else {
            presenter.view.showError(ResponseUtils.getMessage(responseInfo));
        }
    }
}
