/*
 * Callback for a city picker screen. It receives the picker model list, the chosen city with its
 * flag and id bean, the list position to mark as selected, and error messages.
 */
package com.cydanor.ui.home.fragment.callback;

import com.cydanor.entity.CityIdBean;

import java.util.List;

public interface CityPickCallback {
    void showCities(List<com.zaaach.citypicker.model.c_2.a_2.a_3> cities);

    void onCitySelected(String name, boolean flag, CityIdBean.DataBean bean);

    void setSelectedPosition(int position);

    void showCityError(String msg);
}
