/*
 * Loads headline data for a category id and hands the reply to ToutiaoCallback, which shows it
 * through the view given here. No request is made while the view is null.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import com.cydanor.ui.home.fragment.request.CategoryApi;

public class ToutiaoManager {
    final com.cydanor.ui.home.fragment.callback.ToutiaoCallback view;

    public ToutiaoManager(com.cydanor.ui.home.fragment.callback.ToutiaoCallback view) {
        this.view = view;
    }

    public void loadToutiao(String cateId) {
        if (view == null) {
            return;
        }
        CategoryApi.loadCategories(cateId, new ToutiaoCallback(this));
    }
}
