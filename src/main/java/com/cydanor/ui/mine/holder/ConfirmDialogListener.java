/*
 * Positive-button handler of the status 3 dialog; it calls holder.requestOrderDetail with the
 * number of holder.currentOrder, read when the button is pressed.
 */
package com.cydanor.ui.mine.holder;

import android.content.DialogInterface;

class ConfirmDialogListener implements DialogInterface.OnClickListener {

    final OrderPartyActionListener parent;

    ConfirmDialogListener(OrderPartyActionListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        parent.holder.requestOrderDetail(parent.holder.currentOrder.getOrder_no());
    }
}
