/*
 * Sends status checks and refunds for a BidView. Each method returns early when the view is null;
 * otherwise it calls a model API with a callback that holds this presenter.
 */
package com.cydanor.ui.lala.activity.presenter;

import com.cydanor.ui.lala.activity.model.OrderCancelApi;
import com.cydanor.ui.lala.activity.model.WithdrawApi;
import com.cydanor.ui.lala.activity.view.BidView;

public class OrderPresenter {
    final BidView view;

    public OrderPresenter(BidView view) {
        this.view = view;
    }

    public void checkStatus(String numberId, String convenientImg, String authToken) {
        if (view == null) {
            return;
        }
        WithdrawApi.withdrawMoney(numberId, convenientImg, authToken, new StatusCallback(this));
    }

    public void refund(String numberId, String category) {
        if (view == null) {
            return;
        }

        // RefundStatusCallback reports this outcome through onBidResult, while checkStatus reports
        // through onBidStatus via StatusCallback.
        OrderCancelApi.cancelOrder(numberId, category, new RefundStatusCallback(this));
    }



}
