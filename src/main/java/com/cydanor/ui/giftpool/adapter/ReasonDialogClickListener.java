/*
 * Dialog button listener that keeps a DeleteButtonClickListener reference and takes no action for
 * any button pressed.
 */
package com.cydanor.ui.giftpool.adapter;

import android.content.DialogInterface;

class ReasonDialogClickListener implements DialogInterface.OnClickListener {

    final DeleteButtonClickListener reason;

    ReasonDialogClickListener(DeleteButtonClickListener deleteButtonClickListener) {
        this.reason = deleteButtonClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
