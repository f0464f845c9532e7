/*
 * Requests the city list through CitySelectApi for a CityView, returning without a request when
 * the view is null; CityCallback delivers the result to that same view.
 */
package com.cydanor.ui.mine.presenter;

import com.cydanor.ui.mine.api.CitySelectApi;
import com.cydanor.ui.mine.view.CityView;

public class CityPresenter {

    final CityView view;

    public CityPresenter(CityView view) {
        this.view = view;
    }

    public void loadCities(String userid) {
        if (view == null) {
            return;
        }
        CitySelectApi.loadCities(userid, new CityCallback(this));
    }

}
