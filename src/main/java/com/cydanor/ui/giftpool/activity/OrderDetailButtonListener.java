/*
 * Runs the action for one order-detail button, chosen by the status string fixed at construction.
 * The switch below maps that status to a call back into OrderDetailActivity.
 */
package com.cydanor.ui.giftpool.activity;

import android.view.View;

class OrderDetailButtonListener implements View.OnClickListener {
    final OrderDetailActivity activity;
    final String status;

    /**
     * The status is copied once, so a later status change needs a new listener. orderNo, by
     * contrast, is read from the activity at tap time.
     */
    OrderDetailButtonListener(OrderDetailActivity orderDetailActivity, String status) {
        this.activity = orderDetailActivity;
        this.status = status;
    }

    @Override
    public void onClick(View view) {
        String orderStatus = this.status;
        // "0" confirms receipt, and "2" starts the after-sale choice on tvCancle. "1" and other values do
        // nothing. A null status throws NullPointerException here.
        switch (orderStatus) {
            case "0":
                OrderDetailActivity orderDetailActivity = this.activity;
                orderDetailActivity.requestConfirmReceipt(orderDetailActivity.orderNo);
                return;
            case "1":
                return;
            case "2":
                OrderDetailActivity orderDetailActivity2 = this.activity;
                orderDetailActivity2.handleAfterSaleClick(orderDetailActivity2.tvCancle);
                return;
            default:
                return;
        }
    }
}
