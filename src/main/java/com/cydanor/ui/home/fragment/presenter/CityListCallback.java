/*
 * Receives CityPresenter.loadCities' SimpleFetcher result for the CityPickCallback view. A failure
 * shows the net_err resource through showMessage. An accepted body is parsed as c_2, and its
 * nested lists are merged into one list for showCities.
 */
package com.cydanor.ui.home.fragment.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.ui.home.fragment.request.SimpleFetcher;
import com.cydanor.utils.ResponseUtils;
import com.zaaach.citypicker.model.c_2;

import java.util.ArrayList;

class CityListCallback implements SimpleFetcher.SimpleResultCallback {
    final CityPresenter presenter;

    CityListCallback(CityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String errorMsg) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.showMessage(R.string.net_err);
    }

    @Override
    public void onSuccess(@Nullable String responseInfo) {
        if (presenter.view == null) {
            return;
        }
        // A body that ResponseUtils rejects produces no view call here.
        if (ResponseUtils.isSuccess(responseInfo)) {
            Gson gson = new Gson();
            c_2 bean = gson.fromJson(responseInfo, c_2.class);
            ArrayList<c_2.a_2.a_3> hotCities = new ArrayList<>();
            // Inner lists are appended in order, so groups of 3 and 2 entries give one list of 5.
            for (int i = 0; i < bean.a().size(); i++) {
                hotCities.addAll(bean.a().get(i).a());
            }
            presenter.view.showCities(hotCities);
        }
    }
}
