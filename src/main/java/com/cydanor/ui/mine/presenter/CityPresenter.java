package com.cydanor.ui.mine.presenter;

import com.cydanor.ui.mine.api.LogoutApi;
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
        LogoutApi.logout(userid, new CityCallback(this));
    }

}
