/*
 * Issues the requests behind a CityPickCallback view and hands each reply to a callback that reads
 * this presenter's view field. City list and city id loads use CityListCallback and
 * CityIdCallback. The quota load goes to WeChatQuotaCallback and the region list load goes to
 * NetErrorCallback.
 */
package com.cydanor.ui.home.fragment.presenter;

import com.cydanor.ui.api.HttpApi;
import com.cydanor.ui.home.fragment.request.SimpleFetcher;
import com.cydanor.ui.home.fragment.callback.CityPickCallback;
import com.cydanor.ui.mine.api.CityApi;
import com.cydanor.ui.mine.api.WeChatQuotaApi;

public class CityPresenter {
    final CityPickCallback view;

    public CityPresenter(CityPickCallback callback) {
        this.view = callback;
    }

    /**
     * 获取微信额度信息
     */
    public void loadWeChatQuota(String token) {
        // There is no view check here; WeChatQuotaCallback tests the view when the reply arrives.
        WeChatQuotaApi.fetch(token, new WeChatQuotaCallback(this));
    }

    /**
     * 获取城市列表
     * @param token
     */
    public void loadCities(final String token) {
        // With a null view, the city list is never requested.
        if (view == null) {
            return;
        }
        SimpleFetcher.fetch(token, new CityListCallback(this));
    }

    /**
     * 获取城市ID
     * @param token
     * @param cityName
     */
    public void loadCityIds(final String token, final String cityName) {
        if (view == null) {
            return;
        }
        CityApi.updateCity(token, cityName, new CityIdCallback(this));
    }

    public void loadCustomList(String token, String page, String city_id, String category_id, String order, String optional_region) {
        HttpApi.getRegionLocation(token, page, city_id, category_id, order, optional_region, new NetErrorCallback(this));
    }
}
