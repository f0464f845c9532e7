package com.cydanor.ui.mine.presenter;

import com.cydanor.ui.mine.api.CityApi;
import com.cydanor.ui.mine.view.CityIdView;

public class CityPresenter2 {
    final CityIdView view;

    public CityPresenter2(CityIdView view) {
        this.view = view;
    }

    public void loadCities(String userId, String cityId) {
        if (view == null) return;
        CityApi.updateCity(userId, cityId, new CityCallback2(this));
    }
}
