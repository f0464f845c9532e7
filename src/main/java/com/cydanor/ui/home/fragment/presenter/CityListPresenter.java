/*
 * Starts the city list and city id requests for a CityCallback view. It pairs SimpleFetcher.fetch
 * with CityListSimpleCallback, and CityApi.updateCity with CityIdSimpleCallback.
 */
package com.cydanor.ui.home.fragment.presenter;

import com.cydanor.ui.home.fragment.request.SimpleFetcher;
import com.cydanor.ui.home.fragment.callback.CityCallback;
import com.cydanor.ui.mine.api.CityApi;

public class CityListPresenter {
    final CityCallback view;

    public CityListPresenter(CityCallback callback) {
        this.view = callback;
    }

    public void loadCities(String token) {
        // A presenter built with a null view never sends either request, since no result could be
        // shown.
        if (view == null) {
            return;
        }
        SimpleFetcher.fetch(token, new CityListSimpleCallback(this));
    }

    public void loadCityIds(String token, String cityName) {
        if (view == null) {
            return;
        }
        CityApi.updateCity(token, cityName, new CityIdSimpleCallback(this));
    }
}
