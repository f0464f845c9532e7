package com.cydanor.ui.giftpool.activity;

import android.view.View;

/**
 * Main action button handler. The status captured when the listener was made picks which request
 * or screen runs.
 */
class OrderDetailActionClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;
    final String status;

    OrderDetailActionClickListener(OrderDetailActivity orderDetailActivity, String status) {
        this.activity = orderDetailActivity;
        this.status = status;
    }

    @Override
    public void onClick(View view) {
        String orderStatus = this.status;
        // "-9", "-2", "-1" and "4" send the same status change request. "0" loads the balance and
        // opens checkout for this order, "1" starts the after-sale choice on tvPay, "2" fetches delivery info and "3" opens review. Other
        // values do nothing, and a null status throws NullPointerException.
        switch (orderStatus) {
            case "-9":
            case "-2":
            case "-1":
                OrderDetailActivity orderDetailActivity = this.activity;
                orderDetailActivity.requestOrderStatusChange(orderDetailActivity.orderNo);
                return;
            case "0":
                this.activity.requestUserInfo();
                return;
            case "1":
                OrderDetailActivity orderDetailActivity2 = this.activity;
                orderDetailActivity2.handleAfterSaleClick(orderDetailActivity2.tvPay);
                return;
            case "2":
                OrderDetailActivity orderDetailActivity3 = this.activity;
                orderDetailActivity3.requestDeliveryInfo(orderDetailActivity3.orderNo);
                return;
            case "3":
                this.activity.openReview();
                return;
            case "4":
                OrderDetailActivity orderDetailActivity4 = this.activity;
                orderDetailActivity4.requestOrderStatusChange(orderDetailActivity4.orderNo);
                return;
            default:
                return;
        }
    }
}
