/*
 * Serves the party detail view with three requests: detail through CollectApi.deleteCollection,
 * banners through CarouselApi, and submitParty through CollectApi.collectMerchant. Each request
 * gets a new callback holding this presenter, and none is sent when the view is null.
 */
package com.cydanor.ui.home.activity.presenter;

import com.cydanor.ui.home.activity.api.CollectApi;
import com.cydanor.ui.home.activity.api.CarouselApi;

public class PartyPresenter {

    final com.cydanor.ui.home.activity.view.PartyDetailCallback view;

    public PartyPresenter(com.cydanor.ui.home.activity.view.PartyDetailCallback view) {
        this.view = view;
    }

    //活动详情
    public void loadPartyDetail(String fixed, String id) {
        if (view == null) {
            return;
        }
        // hideLoading comes before the request, and PartyDetailCallback calls showLoading when it
        // completes.
        view.hideLoading();
        CollectApi.deleteCollection(fixed, id, new PartyDetailCallback(this));
    }

    /**
     * Banner loading does not touch the loading indicator.
     */
    public void loadBanners(String posttion) {
        if (view == null) {
            return;
        }

        CarouselApi.loadCarousel(posttion, new PartyBannerCallback(this));
    }

    public void submitParty(String token, String hdid) {
        if (view == null) {
            return;
        }
        view.hideLoading();
        // The reply goes to SimpleResultCallback, which reports through showMessage or onFailure.
        CollectApi.collectMerchant(token, hdid, new SimpleResultCallback(this));
    }
}
