/*
 * Positive-button handler for the action "2" dialog. It takes the order number from the holder's
 * data at the moment of the press and calls holder.cancelOrder.
 */
package com.cydanor.ui.mine.holder;

import android.content.DialogInterface;

class MaiDialogConfirmListener implements DialogInterface.OnClickListener {
    final OrderActionClickListener parent;

    MaiDialogConfirmListener(OrderActionClickListener orderActionClickListener) {
        parent = orderActionClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        parent.holder.cancelOrder(parent.holder.data.getOrder_no());
    }
}
