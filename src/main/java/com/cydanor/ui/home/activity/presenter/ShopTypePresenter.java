package com.cydanor.ui.home.activity.presenter;

import com.cydanor.ui.home.activity.api.ShopTypeQueryApi;

public class ShopTypePresenter {

    final com.cydanor.ui.home.activity.view.ShopTypeCallback view;

    public ShopTypePresenter(com.cydanor.ui.home.activity.view.ShopTypeCallback view) {
        this.view = view;
    }

    /**
     * Skipped without a view. fixed goes unchanged to ShopTypeQueryApi.loadSummary, and the loading
     * indicator is not changed.
     */
    public void loadShopTypeList(String fixed) {
        if (view == null) {
            return;
        }

        ShopTypeQueryApi.loadSummary(fixed, new ShopTypeListCallback(this));
    }
}
