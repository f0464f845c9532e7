/*
 * Dialog button listener for the bank-card unbind flow. Its onClick takes no action, so a press
 * does nothing beyond what the dialog itself does.
 */
package com.cydanor.ui.mine.activity;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    final MyBankcardUnbindListener holder;

    EmptyDialogClickListener(final MyBankcardUnbindListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
    }
}
