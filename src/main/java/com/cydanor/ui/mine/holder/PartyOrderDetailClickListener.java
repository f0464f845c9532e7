/*
 * Opens PartyOrderDetailActivity for the holder's party order, passing its order number as
 * order_no and its is_party value as isParty. Both are read from currentOrder when the click
 * happens, not when the listener is made.
 */
package com.cydanor.ui.mine.holder;

import android.content.Intent;
import android.view.View;

import com.cydanor.ui.mine.activity.PartyOrderDetailActivity;

class PartyOrderDetailClickListener implements View.OnClickListener {

    final OrderPartyHolder holder;

    PartyOrderDetailClickListener(OrderPartyHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(holder.context, PartyOrderDetailActivity.class);
        intent.putExtra("order_no", holder.currentOrder.getOrder_no());
        intent.putExtra("isParty", holder.currentOrder.getIs_party());
        holder.context.startActivity(intent);
    }
}
