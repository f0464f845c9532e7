/*
 * Opens LalaOrderDetailActivity for the holder's order number with "1" as the second argument;
 * holder.data is read when the click happens.
 */
package com.cydanor.ui.mine.holder;

import android.view.View;

import com.cydanor.ui.mine.activity.LalaOrderDetailActivity;

class OrderMineDetailClickListener implements View.OnClickListener {

    final OrderMineHolder holder;

    OrderMineDetailClickListener(OrderMineHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        LalaOrderDetailActivity.start(holder.context, "1", holder.data.getOrder_no());
    }
}
