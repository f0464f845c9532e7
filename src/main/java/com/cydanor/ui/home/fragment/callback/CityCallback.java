/*
 * Callback through which a city-loading step hands back the list of picker model items, reports
 * the chosen city's name, flag and id bean, or reports an error message.
 */
package com.cydanor.ui.home.fragment.callback;

import com.cydanor.entity.CityIdBean;

import java.util.List;

public interface CityCallback {
    void showCities(List<com.zaaach.citypicker.model.c_2.a_2.a_3> cities);

    void onCitySelected(String name, boolean flag, CityIdBean.DataBean bean);

    void showCityError(String msg);
}
