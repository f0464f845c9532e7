/*
 * Invoked through the callback that ProductLongClickListener hands to DeleteWindow. It posts a
 * DeleteCartMessage on the default EventBus carrying the pressed row's group and child positions
 * and the product id, and whichever subscriber receives it does the deletion.
 */
package com.cydanor.ui.giftpool.adapter;

import com.cydanor.entity.DeleteCartMessage;
import com.cydanor.listener.ActionCallback;

import org.greenrobot.eventbus.EventBus;

class DeleteCartCallback implements ActionCallback {
    final ProductLongClickListener holder;

    DeleteCartCallback(ProductLongClickListener owner) {
        holder = owner;
    }

    @Override
    public void onClick() {
        DeleteCartMessage message = new DeleteCartMessage();
        message.setCode(200);
        message.setGroubPosition(holder.groupPosition);
        message.setChildPosition(holder.childPosition);
        message.setCart_id(holder.product.getId());
        EventBus.getDefault().post(message);
    }
}
