package com.cydanor.ui.home.activity.presenter;

import com.cydanor.ui.home.activity.api.SearchHotApi;
import com.cydanor.ui.home.activity.view.HotListCallback;

public class HomeHotPresenter {

    final HotListCallback view;

    public HomeHotPresenter(HotListCallback view) {
        this.view = view;
    }

    /**
     * Without a view the request is skipped. fixed goes unchanged to SearchHotApi.loadSearchHot.
     */
    public void loadHomeHot(String fixed) {
        if (view == null) {
            return;
        }

        SearchHotApi.loadSearchHot(fixed, new HomeHotCallback(this));
    }
}
