/*
 * Opens ChatActivity with the merchant of the loaded order, passing its id, username and avatar as
 * "aid", "aname" and "avater". It reads activity.orderDetail at tap time. GoodsOrderDetailCallback
 * sets that field on a 200 response, so the tap depends on that response coming first.
 */
package com.cydanor.ui.giftpool.activity;

import android.content.Intent;
import android.view.View;

import com.cydanor.ui.mine.activity.ChatActivity;

class ContactMerchantClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;

    ContactMerchantClickListener(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, ChatActivity.class);
        intent.putExtra("aid", this.activity.orderDetail.getMerchant().getId());
        intent.putExtra("aname", this.activity.orderDetail.getMerchant().getUsername());
        intent.putExtra("avater", this.activity.orderDetail.getMerchant().getAvatar());
        this.activity.startActivity(intent);
    }
}
