/*
 * Negative-button handler for the dialog opened by action "2". It does nothing, so pressing it
 * only closes the dialog without touching the order.
 */
package com.cydanor.ui.mine.holder;

import android.content.DialogInterface;

class MaiDialogCancelListener implements DialogInterface.OnClickListener {
    final OrderActionClickListener parent;

    MaiDialogCancelListener(OrderActionClickListener orderActionClickListener) {
        parent = orderActionClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
//Nothing
    }
}
