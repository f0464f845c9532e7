/*
 * Negative-button handler of the delete-address confirmation dialog. Its onClick does nothing, so
 * pressing it only closes the dialog and sends no delete request.
 */
package com.cydanor.ui.mine.adapter;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {
    final DeleteAddressClickListener callback;

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

    CancelDeleteListener(DeleteAddressClickListener deleteAddressClickListener) {
        this.callback = deleteAddressClickListener;
    }
}
