/*
 * Negative-button handler of the status 3 dialog in OrderPartyActionListener; it runs nothing, so
 * pressing it only closes the dialog.
 */
package com.cydanor.ui.mine.holder;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

    final OrderPartyActionListener parent;

    CancelDialogListener(OrderPartyActionListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
