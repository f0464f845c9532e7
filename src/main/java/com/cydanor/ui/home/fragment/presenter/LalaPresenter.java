/*
 * Requests lala list pages through HttpApi.getCityList for a LalaListCallback view and parses the
 * replies. refreshLalaList pairs with LalaRefreshCallback, which shows results through
 * showMoreLalaList. loadLalaList pairs with LalaListCallback and showLalaList. Both callbacks
 * share parseList.
 */
package com.cydanor.ui.home.fragment.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.cydanor.R;
import com.cydanor.ui.api.HttpApi;
import com.cydanor.ui.lala.entity.LalaListBean;

public class LalaPresenter {
    final com.cydanor.ui.home.fragment.callback.LalaListCallback view;

    public LalaPresenter(com.cydanor.ui.home.fragment.callback.LalaListCallback callback) {
        view = callback;
    }

    public void refreshLalaList(String ulElement, String page, String city_id,
        String category_id, String order) {
        HttpApi.getCityList(ulElement, page, city_id, category_id, order, new LalaRefreshCallback(this));
    }

    public void loadLalaList(String ulElement, String page, String city_id,
        String category_id, String order) {
        HttpApi.getCityList(ulElement, page, city_id, category_id, order, new LalaListCallback(this));
    }

    /**
     * Reads a getCityList body for both callbacks. A body that is no LalaListBean shows net_err
     * and gives null.
     */
    LalaListBean parseList(String body) {
        LalaListBean bean;
        // Only JsonParseException is caught. Gson also returns null for a null body, and both
        // outcomes reach the null check below.
        try {
            bean = new Gson().fromJson(body, LalaListBean.class);
        } catch (JsonParseException e) {
            bean = null;
        }
        if (bean == null) {
            // view is not null-checked here; both callbacks return before calling parseList when
            // it is null.
            view.showMessage(R.string.net_err);
        }
        return bean;
    }
}
