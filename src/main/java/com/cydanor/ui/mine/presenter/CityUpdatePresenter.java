/*
 * Sends a city change under a request tag, skips it when no view is attached, and leaves the
 * outcome to CityUpdateCallback.
 */
package com.cydanor.ui.mine.presenter;

import com.cydanor.ui.mine.api.CityApi;
import com.cydanor.ui.mine.view.CityIdView;

public class CityUpdatePresenter {
    final CityIdView view;

    public CityUpdatePresenter(CityIdView view) {
        this.view = view;
    }

    public void updateCity(String tag, String city) {
        if (view == null) return;
        CityApi.updateCity(tag, city, new CityUpdateCallback(this));
    }
}
