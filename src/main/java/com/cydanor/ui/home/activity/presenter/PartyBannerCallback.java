/*
 * Parses a CarouselApi success body for PartyPresenter.loadBanners with Gson as BannerEntity and
 * passes its data to the party detail view's onBannersLoaded.
 */
package com.cydanor.ui.home.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.BannerEntity;
import com.cydanor.ui.home.activity.api.CarouselApi;
import com.cydanor.utils.ResponseUtils;

class PartyBannerCallback implements CarouselApi.CarouselCallback {

    final PartyPresenter presenter;

    PartyBannerCallback(PartyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@Nullable String data) {
        if(presenter.view == null) {
            return;
        }

        // Failed bodies and network errors reach no view method.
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
