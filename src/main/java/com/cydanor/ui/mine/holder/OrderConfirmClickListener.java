/*
 * Submits the holder's order number to its presenter with action code "1" and the row position.
 * The order is read from holder.data at click time.
 */
package com.cydanor.ui.mine.holder;

import android.view.View;

class OrderConfirmClickListener implements View.OnClickListener {

    final OrderMineHolder holder;
    final int position;

    OrderConfirmClickListener(OrderMineHolder orderMineHolder, int position) {
        this.holder = orderMineHolder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        holder.presenter.submitAction(holder.orderType, holder.data.getOrder_no(), "1", position);
    }
}
