/*
 * Requests one page of orders filtered by state and order number through
 * ApiRequests.getOrderListV1, passing every value unchanged; OrderListCallback reports to
 * OrderListView, and a null view skips the call.
 */
package com.cydanor.ui.party.presenter;

import com.cydanor.ui.network.ApiRequests;
import com.cydanor.ui.party.view.OrderListView;

public class OrderListPresenter {
    final OrderListView view;

    public OrderListPresenter(OrderListView view) {
        this.view = view;
    }

    public void loadOrderList(String token, int page, String state, String orderNo) {
        if (view == null) {
            return;
        }
        ApiRequests.getOrderListV1(token, page, state, orderNo, new OrderListCallback(this));
    }
}
