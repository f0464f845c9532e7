package com.cydanor.ui.home.fragment.presenter;

import com.cydanor.ui.api.HttpApi;

public class LalaPresenter {
    final com.cydanor.ui.home.fragment.callback.LalaListCallback view;

    public LalaPresenter(com.cydanor.ui.home.fragment.callback.LalaListCallback callback) {
        view = callback;
    }

    /**
     * Both methods send the same getCityList request, and only the callback differs. Refresh
     * results reach showMoreLalaList, and load results reach showLalaList.
     */
    public void refreshLalaList(String ulElement, String page, String city_id,
        String category_id, String order) {
        HttpApi.getCityList(ulElement, page, city_id, category_id, order, new LalaRefreshCallback(this));
    }

    public void loadLalaList(String ulElement, String page, String city_id,
        String category_id, String order) {
        HttpApi.getCityList(ulElement, page, city_id, category_id, order, new LalaListCallback(this));
    }
}
