/*
 * Opens MyModuleActivity for the party order in the holder, with extras tag "1" and order_no.
 * currentOrder is read when the click happens, not when the listener is made.
 */
package com.cydanor.ui.mine.holder;

import android.content.Intent;
import android.view.View;

import com.cydanor.ui.mine.activity.MyModuleActivity;

class PartyModuleClickListener implements View.OnClickListener {

    final OrderPartyHolder holder;

    PartyModuleClickListener(OrderPartyHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(holder.context, MyModuleActivity.class);
        intent.putExtra("tag", "1");
        intent.putExtra("order_no", holder.currentOrder.getOrder_no());
        holder.context.startActivity(intent);
    }
}
