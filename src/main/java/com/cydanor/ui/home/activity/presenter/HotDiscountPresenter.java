/*
 * Asks the fragment.request ShopApi, not the api.ShopApi that HomePresenter uses, for shops near a
 * longitude and latitude. The reply goes to this view, and nothing is sent when the view is null.
 */
package com.cydanor.ui.home.activity.presenter;

import com.cydanor.ui.home.fragment.request.ShopApi;

public class HotDiscountPresenter {

    final com.cydanor.ui.home.activity.view.HotDiscountCallback view;

    public HotDiscountPresenter(com.cydanor.ui.home.activity.view.HotDiscountCallback view) {
        this.view = view;
    }

    public void loadHotDiscounts(String fixed, String lon, String lat) {
        if (view == null) {
            return;
        }

        ShopApi.loadShopsByCity(fixed, lon, lat, new HotDiscountCallback(this));
    }
}
