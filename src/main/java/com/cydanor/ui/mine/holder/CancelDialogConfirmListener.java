/*
 * Positive-button handler for the action "3" dialog. When pressed, it reads the order number from
 * the holder's current data and passes it to holder.deleteOrder.
 */
package com.cydanor.ui.mine.holder;

import android.content.DialogInterface;

class CancelDialogConfirmListener implements DialogInterface.OnClickListener {
    final OrderActionClickListener parent;

    CancelDialogConfirmListener(OrderActionClickListener orderActionClickListener) {
        parent = orderActionClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        parent.holder.deleteOrder(parent.holder.data.getOrder_no());
    }
}
