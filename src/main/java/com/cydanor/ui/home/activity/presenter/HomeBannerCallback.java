/*
 * Parses a CarouselApi success body with Gson as BannerEntity and gives its data to
 * HomePresenter's view through onBannersLoaded.
 */
package com.cydanor.ui.home.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.BannerEntity;
import com.cydanor.ui.home.activity.api.CarouselApi;
import com.cydanor.utils.ResponseUtils;

class HomeBannerCallback implements CarouselApi.CarouselCallback {

    final HomePresenter presenter;

    HomeBannerCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@Nullable String data) {
        if(presenter.view == null) {
            return;
        }

        // Failed bodies and network errors end with no call to the view.
        if (ResponseUtils.isSuccess(data)) {
            Gson gson = new Gson();
            BannerEntity bean = gson.fromJson(data, BannerEntity.class);
            presenter.view.onBannersLoaded(bean.getData());
        }
    }

    @Override
    public void onError(@Nullable String data) {
    }
}
