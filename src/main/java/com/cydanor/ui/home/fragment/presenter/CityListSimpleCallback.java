/*
 * Delivers CityListPresenter.loadCities' SimpleFetcher reply to the CityCallback view, and returns
 * at once when that view is null. Failures reach showCityError: an error message as given, and a
 * rejected body through ResponseUtils.getMessage.
 */
package com.cydanor.ui.home.fragment.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.ui.home.fragment.request.SimpleFetcher;
import com.cydanor.utils.ResponseUtils;
import com.zaaach.citypicker.model.c_2;

import java.util.ArrayList;

class CityListSimpleCallback implements SimpleFetcher.SimpleResultCallback {
    final CityListPresenter presenter;

    CityListSimpleCallback(CityListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String errorMsg) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.showCityError(errorMsg);
    }

    @Override
    public void onSuccess(@Nullable String responseInfo) {
        if (presenter.view == null) {
            return;
        }
        // Each reply builds a new ArrayList and fills it from every element of bean.a(), so the
        // view gets all nested entries as one flat list; for example, 2 + 2 + 1 entries arrive as
        // 5.
        if (ResponseUtils.isSuccess(responseInfo)) {
            Gson gson = new Gson();
            c_2 bean = gson.fromJson(responseInfo, c_2.class);
            ArrayList<c_2.a_2.a_3> hotCities = new ArrayList<>();
            for (int i = 0; i < bean.a().size(); i++) {
                hotCities.addAll(bean.a().get(i).a());
            }
            presenter.view.showCities(hotCities);
        } else {
            presenter.view.showCityError(ResponseUtils.getMessage(responseInfo));
        }
    }
}
