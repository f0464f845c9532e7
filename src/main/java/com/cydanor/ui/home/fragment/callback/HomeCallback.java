/*
 * Callback through which the home screen's loading code delivers its results. It receives the city
 * picker list and city choice, merchant, party activity, banner and category lists, each as the
 * server's data beans. It also has one error path for any of these loads.
 */
package com.cydanor.ui.home.fragment.callback;

import com.cydanor.entity.BannerEntity;
import com.cydanor.entity.CategoryBean;
import com.cydanor.entity.CityIdBean;
import com.cydanor.entity.MerchantListBean;
import com.cydanor.entity.PartyActivityBean;

import java.util.List;

public interface HomeCallback {
    void showCities(List<com.zaaach.citypicker.model.c_2.a_2.a_3> cities);

    void onCitySelected(String name, boolean flag, CityIdBean.DataBean bean);

    void showError(String message);

    void showMerchants(List<MerchantListBean.DataBean> data);

    void showPartyActivities(List<PartyActivityBean.DataBean> data);

    void showBanners(List<BannerEntity.DataBean> data);

    void showCategories(List<CategoryBean.DataBean> data);


}
