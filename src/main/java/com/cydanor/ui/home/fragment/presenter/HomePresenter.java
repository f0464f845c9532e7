/*
 * Drives the home screen's network loads for a HomeCallback view: cities, shop types, categories,
 * nearby shops, city ids and banners. Each method returns early when the view is null. Otherwise
 * it starts one request with a callback that holds this presenter and reads its view when the
 * reply arrives. In most of these loads the callback sends a network error to showError on that
 * view; CategoryCallback instead hands net_err to ToastUtils.a.
 */
package com.cydanor.ui.home.fragment.presenter;

import com.cydanor.ui.home.fragment.request.DataFetcher;
import com.cydanor.ui.home.fragment.request.ShopApi;
import com.cydanor.ui.home.fragment.request.SimpleFetcher;
import com.cydanor.ui.home.fragment.callback.HomeCallback;
import com.cydanor.ui.mine.api.CityApi;
import com.cydanor.ui.mine.api.HomeListRequest;

public class HomePresenter {
    final HomeCallback view;

    public HomePresenter(HomeCallback callback) {
        this.view = callback;
    }

    /**
     * 加载城市列表
     * @param token
     */
    public void loadCities(final String token) {
        if (view == null) {
            return;
        }
        SimpleFetcher.fetch(token, new CityListRetryCallback(this));
    }

    /**
     * 加载活动列表
     * @param token
     */
    public void loadActivities(String token) {
        if (view == null) {
            return;
        }
        // The reply to ShopApi.loadShopTypes is read as a PartyActivityBean and shown through
        // showPartyActivities.
        ShopApi.loadShopTypes(token, new PartyActivityCallback(this));
    }

    /**
     * 分类
     */
    public void loadCategories(final String token) {
        if (view == null) {
            return;
        }
        HomeListRequest.loadHome(token, new CategoryCallback(this));
    }

    /**
     * 加载商家列表
     * @param token
     */
    public void loadMerchants(String token, String city_id, String airportsName, String type_id) {
        if (view == null) {
            return;
        }
        ShopApi.loadNearbyShops(token, city_id, airportsName, type_id, new MerchantPageCallback(this));
    }

    /**
     * 加载cityId
     * @param token
     * @param cityName
     */
    public void loadCityIds(final String token, final String cityName) {
        if (view == null) {
            return;
        }
        CityApi.updateCity(token, cityName, new CityIdPageCallback(this));
    }

    /**
     * 加载轮播图
     * @param token
     */
    public void loadBanners(final String token) {
        if (view == null) {
            return;
        }
        DataFetcher.fetch(token, new BannerCallback(this));
    }
}
