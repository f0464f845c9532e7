/*
 * Fetches one order's details by order id and user id through ApiRequests.getOrderDetails, and
 * OrderDetailCallback reports the result to OrderDetailView; a null view skips the request.
 */
package com.cydanor.ui.party.presenter;

import com.cydanor.ui.network.ApiRequests;
import com.cydanor.ui.party.view.OrderDetailView;

public class OrderDetailPresenter {
    final OrderDetailView view;

    public OrderDetailPresenter(OrderDetailView view) {
        this.view = view;
    }

    public void loadOrderDetail(String token, String orderId, String userId) {
        if (view == null) {
            return;
        }
        ApiRequests.getOrderDetails(token, orderId, userId, new OrderDetailCallback(this));
    }
}
