/*
 * Drives three home screen loads: shop types, the party list and banners. Each goes through its
 * own API with a new callback that holds this presenter, so every reply reaches the same view.
 * Each method returns without a request when the view is null.
 */
package com.cydanor.ui.home.activity.presenter;

import com.cydanor.ui.home.activity.api.ShopTypeApi;
import com.cydanor.ui.home.activity.api.CarouselApi;
import com.cydanor.ui.home.activity.api.ShopApi;

public class HomePresenter {

    final com.cydanor.ui.home.activity.view.PartyListCallback view;

    public HomePresenter(com.cydanor.ui.home.activity.view.PartyListCallback view) {
        this.view = view;
    }

    //首页聚会分类导航数据
    public void loadShopTypes(String fixed) {
        if (view == null) {
            return;
        }

        ShopTypeApi.loadShopTypes(fixed, new ShopTypeCallback(this));
    }

    //首页聚会列表查询
    public void loadPartyList(String fixed, String authorization,
                              String location, String latitude,
                              String city, String hdfl, String distance,
                              String time, String price, String pageno, String pagesize) {
        if (view == null) {
            return;
        }
        // hideLoading runs before the search, and PartyListCallback calls showLoading when the
        // reply or a network error arrives. The other two loads leave the indicator alone.
        view.hideLoading();
        // All eleven filter and paging strings go to ShopApi.searchShops as given, with no checks.
        ShopApi.searchShops(fixed, authorization, location, latitude,
                city, hdfl, distance, time, price, pageno, pagesize,
                new PartyListCallback(this));
    }

    /**
     * Makes the same CarouselApi request as PartyPresenter.loadBanners, but the results go to
     * PartyListCallback through HomeBannerCallback.
     */
    public void loadHomeBanners(String posttion) {
        if (view == null) {
            return;
        }

        CarouselApi.loadCarousel(posttion, new HomeBannerCallback(this));
    }
}
