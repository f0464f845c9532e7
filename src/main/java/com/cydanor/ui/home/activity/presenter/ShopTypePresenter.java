package com.cydanor.ui.home.activity.presenter;

import com.cydanor.ui.home.activity.api.CdTokenApi;
import com.cydanor.ui.home.activity.view.ShopTypeView;

public class ShopTypePresenter {

    final ShopTypeView view;

    public ShopTypePresenter(ShopTypeView view) {
        this.view = view;
    }

    /**
     * Skipped without a view. fixed goes unchanged to CdTokenApi.loadSummary, and the loading
     * indicator is not changed.
     */
    public void loadShopTypeList(String fixed) {
        if (view == null) {
            return;
        }

        CdTokenApi.loadSummary(fixed, new ShopTypeListCallback(this));
    }
}
