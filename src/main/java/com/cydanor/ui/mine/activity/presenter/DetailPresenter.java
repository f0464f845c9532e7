/*
 * Requests an order's detail through OrderActionApi.orderAction and lets DetailCallback deliver
 * the result to the LalaDetailView.
 */
package com.cydanor.ui.mine.activity.presenter;

import com.cydanor.ui.mine.activity.api.OrderActionApi;
import com.cydanor.ui.mine.activity.callback.LalaDetailView;

public class DetailPresenter {
    final LalaDetailView view;

    public DetailPresenter(LalaDetailView view) {
        this.view = view;
    }

    public void loadDetail(String token, String id, String type) {
        // With no view, no request is made.
        if (view == null) return;
        OrderActionApi.orderAction(token, id, type, new DetailCallback(this));
    }
}
