/*
 * Starts an order action request and hands its outcome back to the view through an
 * OrderActionCallback that carries the row position.
 */
package com.cydanor.ui.mine.fragment.presenter;

import com.cydanor.ui.mine.fragment.request.OrderRequestHelper;
import com.cydanor.ui.mine.fragment.view.OrderActionView;

public class OrderActionPresenter {

    final OrderActionView view;

    public OrderActionPresenter(OrderActionView view) {
        this.view = view;
    }

    public void submitAction(String tag, String orderNo, String action, int position) {
        // With no view there is nowhere to report, so no request is sent at all.
        if (view == null) {
            return;
        }

        OrderRequestHelper.submitOrderAction(tag, orderNo, action, new OrderActionCallback(this, position));
    }
}
