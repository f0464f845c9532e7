package com.cydanor.ui.lala.activity.presenter;

import com.cydanor.ui.api.HttpApi;
import com.cydanor.ui.lala.activity.view.LalaListView;

public class PublishPresenter {
    final LalaListView view;

    public PublishPresenter(LalaListView view) {
        this.view = view;
    }

    /**
     * Results go to a PublishLalaListCallback built around this presenter. In the call, orderId comes
     * before authToken, which differs from this method's parameter order.
     */
    public void submit(String categoryId, String authToken, String orderId, String gps, int page) {
        HttpApi.getCategoryList(categoryId, orderId, authToken, gps, page, new PublishLalaListCallback(this));
    }
}
