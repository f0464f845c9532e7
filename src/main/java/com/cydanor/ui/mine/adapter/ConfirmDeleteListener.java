/*
 * Positive-button handler of the delete-address dialog. It reads the address at the position
 * stored in the DeleteAddressClickListener and passes that address's id to the adapter's
 * deleteAddress.
 */
package com.cydanor.ui.mine.adapter;

import android.content.DialogInterface;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final DeleteAddressClickListener callback;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.callback.adapter.deleteAddress(this.callback.adapter
                .addresses.get(this.callback.position).getId());
    }

    ConfirmDeleteListener(DeleteAddressClickListener deleteAddressClickListener) {
        this.callback = deleteAddressClickListener;
    }
}
