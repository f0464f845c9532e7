/*
 * Asks for confirmation before deleting the address at a fixed position. It builds an AlertDialog
 * with the confirm_delete message and two buttons. Each button listener receives this object, so
 * it can reach the adapter and the position.
 */
package com.cydanor.ui.mine.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.cydanor.R;

class DeleteAddressClickListener implements View.OnClickListener {
    final ChoseAddressAdapter adapter;
    AlertDialog dialog;
    final int position;

    @Override
    public void onClick(View v) {
        // A new dialog is built on each click and stored in the field, replacing any earlier one.
        this.dialog = new AlertDialog.Builder(this.adapter.context).create();
        this.dialog.setMessage(this.adapter.context.getString(R.string.confirm_delete));
        // -2 and -1 are DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE.
        this.dialog.setButton(-2, this.adapter.context.getString(R.string.cancel),
                new CancelDeleteListener(this));
        this.dialog.setButton(-1, this.adapter.context.getString(R.string.confirm),
                new ConfirmDeleteListener( this));
        this.dialog.show();
    }

    DeleteAddressClickListener(ChoseAddressAdapter choseAddressAdapter, int i) {
        this.adapter = choseAddressAdapter;
        this.position = i;
    }
}
