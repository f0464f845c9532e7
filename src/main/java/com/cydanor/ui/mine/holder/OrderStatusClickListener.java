/*
 * Routes a click on an order's status button to a OneOrderHolder action, chosen by the status
 * string captured when the listener was built.
 */
package com.cydanor.ui.mine.holder;

import android.view.View;

class OrderStatusClickListener implements View.OnClickListener {
    final OneOrderHolder orderHolder;
    final String status;
    final int position;
    final OneOrderHolder itemHolder;

    OrderStatusClickListener(OneOrderHolder holder, String status, int position, OneOrderHolder itemHolder) {
        this.orderHolder = holder;
        this.status = status;
        this.position = position;
        this.itemHolder = itemHolder;
    }

    @Override
    public void onClick(View v) {
        // "0" calls loadOrderList, "1" passes tvPay to handleButtonClick, "2" calls applyRefund,
        // "3" calls openReview, and "-1", "-9", "-2" and "4" all call deleteOrder. Any other value
        // does nothing. The order number is read from orderHolder.order at click time, while
        // position is fixed at construction.
        switch (status) {
            case "0":
                orderHolder.loadOrderList(position);
                break;
            case "1":
                orderHolder.handleButtonClick(itemHolder.tvPay);
                break;
            case "2":
                orderHolder.applyRefund(orderHolder.order.getOrderNo(),position);
                break;
            case "3":
                orderHolder.openReview(position);
                break;
            case "-1":
            case "-9":
            case "-2":
                orderHolder.deleteOrder(orderHolder.order.getOrderNo(), position);
                break;
            case "4":
                orderHolder.deleteOrder(orderHolder.order.getOrderNo(), position);
                break;
        }
    }
}
