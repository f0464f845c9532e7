/*
 * Sends a token query through ApiRequests.tokenQuery and lets OrderSubmitCallback report the
 * result to OrderView, calling hideLoading on the view before the request goes out.
 */
package com.cydanor.ui.party.presenter;

import com.cydanor.ui.network.ApiRequests;
import com.cydanor.ui.party.view.OrderView;

public class OrderPresenter {
    final OrderView view;

    public OrderPresenter(OrderView view) {
        this.view = view;
    }

    public void loadRecords(String token) {
        if (view == null) {
            return;
        }
        view.hideLoading();
        ApiRequests.tokenQuery(token, new OrderSubmitCallback(this));
    }
}
