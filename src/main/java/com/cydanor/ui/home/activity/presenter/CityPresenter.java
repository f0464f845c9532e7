/*
 * Starts a region lookup for a CityListCallback view and sends the lat, lon and offset strings on
 * unchanged. CityCallback reads the view back through this presenter's field, and no request is
 * sent when the view is null.
 */
package com.cydanor.ui.home.activity.presenter;

import com.cydanor.ui.home.activity.api.RegionApi;
import com.cydanor.ui.home.activity.view.CityListCallback;

public class CityPresenter {

    final CityListCallback view;

    public CityPresenter(CityListCallback view) {
        this.view = view;
    }

    public void loadCities(String lat, String lon, String offset) {
        if (view == null) {
            return;
        }

        RegionApi.loadRegions(lat, lon, offset, new CityCallback(this));
    }
}
