/*
 * Handles clicks on the pay button according to the captured status. "0" cancels the order
 * numbered by orderHolder.order at the stored position, and "2" passes itemHolder's tvCancle to
 * handleButtonClick. "1" and any other status leave the click without effect.
 */
package com.cydanor.ui.mine.holder;

import android.view.View;

class PayButtonClickListener implements View.OnClickListener {
    final OneOrderHolder orderHolder;
    final String status;
    final int position;
    final OneOrderHolder itemHolder;

    PayButtonClickListener(OneOrderHolder holder, String status, int position, OneOrderHolder itemHolder) {
        this.orderHolder = holder;
        this.status = status;
        this.position = position;
        this.itemHolder = itemHolder;
    }

    @Override
    public void onClick(View v) {
        switch (status) {
            case "0":
                orderHolder.cancelOrder(orderHolder.order.getOrderNo(), position);
                break;
            case "1":
                break;
            case "2":
                orderHolder.handleButtonClick(itemHolder.tvCancle);
                break;
        }
    }
}
